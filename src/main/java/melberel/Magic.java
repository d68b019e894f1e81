package melberel;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/**
 * Chat lines double as commands: each block compares the whole message, ignoring case, so at most
 * one block can act on a given message. Wands are told apart only by their blue lore lines.
 */
public class Magic extends JavaPlugin implements Listener {
	//Enables the plugin when the server starts
	@Override
	public void onEnable() {
		// Registers this plugin as its own listener. Without this call, onPlayerChat never runs
		// and no chat command works.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("[Magic] has been enabled!");
	}
	//Disable the plugin when the server turns off
	@Override
	public void onDisable() {
		getLogger().info("[Magic] has been disabled");
	}
	//This is where all the magic happens UNLEASH TEH MAGIC
	// PlayerChatEvent comes on the main thread, so the world may be changed here.
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) {
		//Creates a player object that is the player that runs the command.
		Player player = event.getPlayer(); 
		//message is the string of the command.
		String message = event.getMessage();
		//Checks if the command is summon magic wand and the player is an op and then summons a Magic wand
		if (message.equalsIgnoreCase("summon magic wand") && player.isOp()) {
			ItemStack magicwand = new ItemStack(280, 1);
			ItemMeta magicwandMeta = magicwand.getItemMeta();
			List<String> lore = new ArrayList<String>();
			// Spell checks match these strings exactly, colour code included, so a lore line must
			// keep the ChatColor.BLUE prefix to unlock its spell. This wand carries every spell's
			// lore line, so it passes the check of every spell.
			lore.add(ChatColor.BLUE + "Flame"); //sets the lore of the wand to all the spells.
			lore.add(ChatColor.BLUE + "Ice");
			lore.add(ChatColor.BLUE + "Healing");
			lore.add(ChatColor.BLUE + "Chicken");
			lore.add(ChatColor.BLUE + "Explosive");
			lore.add(ChatColor.BLUE + "Riding");
			magicwandMeta.setLore(lore);
			magicwandMeta.setDisplayName(ChatColor.RED + "Magic Wand"); //Sets teh name of the wand to "Magic Wand" 
			magicwand.setItemMeta(magicwandMeta); //sets teh defined varables (Name, Lore) to the item to the actual item.
			player.getLocation().getWorld().dropItemNaturally(event.getPlayer().getLocation(), magicwand); //Drops the item at players exact location.
			// Cancelling here also stops the command text from showing to other players.
			event.setCancelled(true); //cancels the command so that no chat message is sent
		}
		// This takes a level of an XP away with the spawn Flame Wand command.
		if (message.equalsIgnoreCase("summon flame wand") && player.getLevel() >= 1) {
			ItemStack magicwand = new ItemStack(280, 1);
			ItemMeta magicwandMeta = magicwand.getItemMeta();
			// Level is spent only after the check above, so a player at level 1 drops to 0 and
			// never goes below zero.
			player.setLevel(player.getLevel() - 1);
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.BLUE + "Flame"); //sets the lore of the wand to Flame.
			magicwandMeta.setLore(lore);
			magicwandMeta.setDisplayName(ChatColor.RED + "Magic Wand"); //Sets teh name of the wand to "Magic Wand" 
			magicwand.setItemMeta(magicwandMeta); //sets teh defined varables (Name, Lore) to the item to the actual item.
			player.getLocation().getWorld().dropItemNaturally(event.getPlayer().getLocation(), magicwand); //Drops the item at players exact location.
			event.setCancelled(true); //cancels the command so that no chat message is sent
		}
		// This requires 1 level of XP for the spawn Ice wand command.
		if (message.equalsIgnoreCase("summon ice wand") && player.getLevel() >= 1) {
			ItemStack magicwand = new ItemStack(280, 1);
			ItemMeta magicwandMeta = magicwand.getItemMeta();
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.BLUE + "Ice"); //sets the lore of the wand to Ice.
			magicwandMeta.setLore(lore);
			magicwandMeta.setDisplayName(ChatColor.RED + "Magic Wand"); //Sets teh name of the wand to "Magic Wand" 
			magicwand.setItemMeta(magicwandMeta); //sets teh defined varables (Name, Lore) to the item to the actual item.
			player.getLocation().getWorld().dropItemNaturally(event.getPlayer().getLocation(), magicwand); //Drops the item at players exact location.
			event.setCancelled(true); //cancels the command so that no chat message is sent
		}
		//This requires 7 levels to summon an explosive wand
		if (message.equalsIgnoreCase("summon explosive wand") && player.getLevel() >= 7) {
			ItemStack magicwand = new ItemStack(280, 1);
			ItemMeta magicwandMeta = magicwand.getItemMeta();
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.BLUE + "Explosive"); //sets the lore of the wand to Explosive.
			magicwandMeta.setLore(lore);
			magicwandMeta.setDisplayName(ChatColor.RED + "Magic Wand"); //Sets teh name of the wand to "Magic Wand" 
			magicwand.setItemMeta(magicwandMeta); //sets teh defined varables (Name, Lore) to the item to the actual item.
			player.getLocation().getWorld().dropItemNaturally(event.getPlayer().getLocation(), magicwand); //Drops the item at players exact location.
			event.setCancelled(true); //cancels the command so that no chat message is sent
		}
		// This requires 2 levels of XP for the spawn chicken wand command.
		if (message.equalsIgnoreCase("summon chicken wand") && player.getLevel() >= 2) {
			ItemStack magicwand = new ItemStack(280, 1);
			ItemMeta magicwandMeta = magicwand.getItemMeta();
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.BLUE + "Chicken"); //sets the lore of the wand to Chicken.
			magicwandMeta.setLore(lore);
			magicwandMeta.setDisplayName(ChatColor.RED + "Magic Wand"); //Sets teh name of the wand to "Magic Wand" 
			magicwand.setItemMeta(magicwandMeta); //sets teh defined varables (Name, Lore) to the item to the actual item.
			player.getLocation().getWorld().dropItemNaturally(event.getPlayer().getLocation(), magicwand); //Drops the item at players exact location.
			event.setCancelled(true); //cancels the command so that no chat message is sent
		}
		// This requires 7 levels of XP for the spawn healing wand command.
		if (message.equalsIgnoreCase("summon healing wand") && player.getLevel() >= 7) {
			ItemStack magicwand = new ItemStack(280, 1);
			ItemMeta magicwandMeta = magicwand.getItemMeta();
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.BLUE + "Healing"); //sets the lore of the wand to Healing.
			magicwandMeta.setLore(lore);
			magicwandMeta.setDisplayName(ChatColor.RED + "Magic Wand"); //Sets teh name of the wand to "Magic Wand" 
			magicwand.setItemMeta(magicwandMeta); //sets teh defined varables (Name, Lore) to the item to the actual item.
			player.getLocation().getWorld().dropItemNaturally(event.getPlayer().getLocation(), magicwand); //Drops the item at players exact location.
			event.setCancelled(true); //cancels the command so that no chat message is sent
		}
		// This requires 7 levels of XP for the spawn Riding wand command.
		if (message.equalsIgnoreCase("summon riding wand") && player.getLevel() >= 7) {
			ItemStack magicwand = new ItemStack(280, 1);
			ItemMeta magicwandMeta = magicwand.getItemMeta();
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.BLUE + "Riding"); //sets the lore of the wand to Riding.
			magicwandMeta.setLore(lore);
			magicwandMeta.setDisplayName(ChatColor.RED + "Magic Wand"); //Sets teh name of the wand to "Magic Wand" 
			magicwand.setItemMeta(magicwandMeta); //sets teh defined varables (Name, Lore) to the item to the actual item.
			player.getLocation().getWorld().dropItemNaturally(event.getPlayer().getLocation(), magicwand); //Drops the item at players exact location.
			event.setCancelled(true); //cancels the command so that no chat message is sent
		}
		//this runs if teh player has the given lore in hand
		//Summon a Fireball with the command summon flame ball.
		if (message.equalsIgnoreCase("summon flame ball")
				&& (loreInHand(player)
						.contains(ChatColor.BLUE + "Flame"))) {
			player.launchProjectile(Fireball.class); //summons the flame ball.
			event.setCancelled(true);
		}
		//Summon a Snowball with the command ice ball.
		if (message.equalsIgnoreCase("summon ice ball")
				&& (loreInHand(player)
						.contains(ChatColor.BLUE + "Ice"))) {
			player.throwSnowball(); //throws a snow ball when this command is used.
			event.setCancelled(true);
		}
		//Riding a fireball With command summon riding ball.
		if (message.equalsIgnoreCase("summon riding ball")
				&& (loreInHand(player)
						.contains(ChatColor.BLUE + "Riding"))) {
			Projectile ridingball = player.launchProjectile(Fireball.class); //summons the flame ball.
			// Bounce is set on the projectile before the player is mounted.
			ridingball.setBounce(true);
			// Puts the player on the fireball so they travel with it.
			ridingball.setPassenger(player);
			event.setCancelled(true);
		}
		//Only swallows the summon light command, nothing is created.
		if (message.equalsIgnoreCase("summon light")
				&& (loreInHand(player)
						.contains(ChatColor.BLUE + "Riding"))) {
			// The message is hidden from chat, but nothing is spawned.
			event.setCancelled(true);
		}
		//This shoots and egg when used in hand.
		if (message.equalsIgnoreCase("summon chicken ball")
				&& (loreInHand(player)
						.contains(ChatColor.BLUE + "Chicken"))) {
			player.throwEgg();
			event.setCancelled(true);
		} 
		// explosive ball
		if(message.equalsIgnoreCase("summon explosive ball") && (loreInHand(player).contains(ChatColor.BLUE + "Explosive"))) {	
				// The eye direction is a unit vector, so with i = 1 the TNT spawns one block ahead
				// of the eyes and starts with speed 1 along the view. For example, looking
				// straight along +X spawns it at eye + (1, 0, 0) with velocity (1, 0, 0). Raising
				// i pushes the spawn point farther out and makes the throw faster.
				int i = 1;
				Vector vec = player.getEyeLocation().getDirection().multiply(i); 
			    // spawn gives back a TNTPrimed, so its velocity can be set on the next
			    // line.
			    TNTPrimed explosive = player.getWorld().spawn(player.getEyeLocation().add(vec.getX(), vec.getY(), vec.getZ()), TNTPrimed.class); 
			    explosive.setVelocity(vec);
				event.setCancelled(true);
		}
		//heal player when used (when you hold the magic wand)
				if(message.equalsIgnoreCase("summon healing power") && (loreInHand(player).contains(ChatColor.BLUE + "Healing"))) {
					// has enough levels to heal plyer
					if(player.getLevel() >= 5) {
						// Full health needs level 5 or more, and no level is taken for it.
						event.getPlayer().setHealth(20);
					}
					// Saturation is set to 20 whether or not the level check above passed.
					event.getPlayer().setSaturation(20);
					event.setCancelled(true);
				}
			}	
	//The lore in hand, empty when the hand holds none.
	private static List<String> loreInHand(Player player) {
		ItemMeta meta = player.getItemInHand().getItemMeta();
		return meta == null || meta.getLore() == null ? new ArrayList<String>() : meta.getLore();
	}
		}
