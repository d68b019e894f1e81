package melberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.logging.ConsoleHandler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.SimplePlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

// The plugin as the stand-in server loads it, Steve's chat fired through it.
public class MagicTest {
	/**
	 * Eye height is 64 + 1.62 = 65.62, and yaw 0 gives the unit velocity (0, 0, 1) along +Z; the
	 * bounce flag and the rest follow this text.
	 */
	private static final String EYES = " at (0.50, 65.62, 0.50) moving (0.00, 0.00, 1.00), bounce ";
	/**
	 * At eye height but 1.00 further along Z, with no bounce or shooter because TNTPrimed is not a
	 * Projectile.
	 */
	private static final String TNT = "TNTPrimed at (0.50, 65.62, 1.50) moving (0.00, 0.00, 1.00)";
	/**
	 * Dropped at Steve's own location, 0.5, 64, 0.5, so Server.main puts it in his hand; the text
	 * stops at the first blue lore line, and each test appends its spells.
	 */
	private static final String WAND = "Item at (0.50, 64.00, 0.50) moving (0.00, 0.00, 0.00): 1 of type 280 named "
			+ "§cMagic Wand with lore [§9";
	/**
	 * Static, so the one handler added at class load serves every test.
	 */
	private static String logged;

	static {
		// Logger.getLogger gives back the same named logger that JavaPlugin.setName takes, so a
		// plugin named Magic logs into here.
		Logger.getLogger("Magic").addHandler(new ConsoleHandler() {
			@Override
			public void publish(LogRecord record) {
				logged = record.getMessage();
			}
		});
	}

	// Runs the stand-in server with the options on the chat lines of input; returns what it printed.
	private static String run(String input, String... options) throws Exception {
		// Restored in finally, so a failing main does not leave JUnit printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		// UTF-8 on both sides keeps the § colour codes intact; autoflush pushes each println into
		// the buffer.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(options);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	// Steve, at level 7 with health 5, summons the wand, picks it up and says the line: last is printed last.
	private static void assertCast(String wand, String line, String last) throws Exception {
		// Level 7 reaches every wand's level in wandsNeedTheirLevelOrOp, and health 5 leaves room
		// for healing to show.
		String out = run("summon " + wand + " wand\n" + line + "\n", "--level", "7", "--health", "5");
		// The drop and pickup lines come first, so only the end is checked; out is the failure
		// message.
		assertTrue(out, out.endsWith(last + "\n"));
	}

	@Test
	public void enableRegistersTheListener() throws Exception {
		// Enabled without main, so Server.chat can report whether the line was cancelled: an op's
		// wand command is swallowed.
		Server.enable();
		assertEquals("[Magic] has been enabled!", logged);
		assertFalse(Server.chat(Server.steve("--op"), "summon magic wand"));
	}

	@Test
	public void disableIsLogged() throws Exception {
		// With empty input, main reads no line and goes straight to onDisable.
		run("");
		assertEquals("[Magic] has been disabled", logged);
	}

	@Test
	public void magicWandCastsEverySpell() throws Exception {
		// Op at level 0 is enough; no state line follows because Steve's level, health and
		// saturation keep their defaults.
		assertEquals(WAND + "Flame, §9Ice, §9Healing, §9Chicken, §9Explosive, §9Riding]\nSteve picks it up\n"
				+ TNT + "\n",
				run("summon magic wand\nsummon explosive ball\n", "--op"));
	}

	// A wand drops at its level, and only the flame wand costs one; below it, or without op, the line is chat.
	@Test
	public void wandsNeedTheirLevelOrOp() throws Exception {
		// Each wand with the lowest level that drops it.
		String[][] wands = {{"Flame", "1"}, {"Ice", "1"}, {"Chicken", "2"}, {"Explosive", "7"}, {"Healing", "7"},
				{"Riding", "7"}};
		for (String[] wand : wands) {
			String line = "summon " + wand[0].toLowerCase() + " wand\n";
			// One level short: the line comes back as plain chat and nothing drops.
			assertEquals("<Steve> " + line, run(line, "--level", "" + (Integer.parseInt(wand[1]) - 1)));
			// Only the flame wand changes Steve's state: its cost takes level 1 to 0, beside the
			// default health 20 and saturation 5.
			assertEquals(WAND + wand[0] + "]\nSteve picks it up\n"
					+ (wand[0].equals("Flame") ? "Steve: level 0, health 20.0, saturation 5.0\n" : ""),
					run(line, "--level", wand[1]));
		}
		// Level 7 without op does not give the magic wand.
		assertEquals("<Steve> summon magic wand\n", run("summon magic wand\n", "--level", "7"));
	}

	@Test
	public void flameBall() throws Exception {
		assertCast("flame", "summon flame ball", "Fireball" + EYES + "false, shooter Steve");
	}

	@Test
	public void iceBall() throws Exception {
		assertCast("ice", "summon ice ball", "Snowball" + EYES + "false, shooter Steve");
	}

	@Test
	public void ridingBall() throws Exception {
		assertCast("riding", "summon riding ball", "Fireball" + EYES + "true, shooter Steve, passenger Steve");
	}

	@Test
	public void lightIsOnlySwallowed() throws Exception {
		// Ends on the pickup line: the spell line was cancelled, spawned nothing and left Steve's
		// state as it was.
		assertCast("riding", "summon light", "Steve picks it up");
	}

	@Test
	public void chickenBall() throws Exception {
		assertCast("chicken", "summon chicken ball", "Egg" + EYES + "false, shooter Steve");
	}

	@Test
	public void explosiveBall() throws Exception {
		assertCast("explosive", "summon explosive ball", TNT);
	}

	@Test
	public void healingPower() throws Exception {
		// From health 5 at level 7, health and saturation both come up to 20.
		assertCast("healing", "summon healing power", "Steve: level 7, health 20.0, saturation 20.0");
	}

	@Test
	public void healingBelowLevelFiveOnlySaturates() throws Exception {
		// At level 4, health stays 5.0 and only saturation rises; op supplies the wand.
		assertTrue(run("summon magic wand\nsummon healing power\n", "--op", "--level", "4", "--health", "5")
				.endsWith("Steve: level 4, health 5.0, saturation 20.0\n"));
	}

	// No item, no lore, or lore without the spell's line or its blue code: nothing is cast, and nothing fails.
	@Test
	public void loreIsComparedExactly() throws Exception {
		// The wrong spell with its blue code, the right spell without the code, and no lore at
		// all.
		for (String lore : new String[] {ChatColor.BLUE + "Ice", "Flame", null}) {
			// A fresh enable each round resets the handler list, so only one listener answers.
			Server.enable();
			SimplePlayer steve = Server.steve();
			// With an empty hand, air, whose meta is null, the line still shows as chat.
			assertTrue(Server.chat(steve, "summon flame ball"));
			ItemStack wand = new ItemStack(280, 1);
			ItemMeta meta = wand.getItemMeta();
			meta.setLore(lore == null ? null : Arrays.asList(lore));
			wand.setItemMeta(meta);
			steve.setItemInHand(wand);
			// Still shown as chat, so no spell took the line.
			assertTrue(Server.chat(steve, "summon flame ball"));
			assertTrue(steve.getWorld().getEntities().isEmpty());
			// Unchanged, so no handler failure was logged under the plugin since enable.
			assertEquals("[Magic] has been enabled!", logged);
		}
	}
}
