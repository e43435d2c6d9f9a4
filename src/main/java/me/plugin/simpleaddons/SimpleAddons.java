/*
 * Runs a server plugin that logs when it is enabled and disabled, and answers four commands from
 * one dispatcher method. Each command first checks its own permission node. With no argument it
 * acts on the sender; otherwise it acts on the online player named by the first argument. A
 * console sender must name a target, because it has no player of its own to act on.
 */
package me.plugin.simpleaddons;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleAddons extends JavaPlugin {

	@Override
	public void onEnable() {
		Bukkit.getServer().getLogger().info("SimpleAddons has been enabled!");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getServer().getLogger().info("SimpleAddons has been disabled!");
	}
	
	/**
	 * Returns false only when the console sends no arguments, which makes the server print the
	 * command's usage text. Every other path returns true, including an unmatched command name.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// null when the command comes from the console
		Player p = sender instanceof Player ? (Player) sender : null;
		
		// Because of this early exit, any later args.length == 0 branch can only be reached by a
		// player, so p is not null there.
		if(p == null && args.length == 0) {
			return false;
		}
		
		// getName gives the registered command name rather than the label that was typed, so any
		// alias of a command also lands in its branch.
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(!sender.hasPermission("simpleaddons.heal")) {
				sender.sendMessage(ChatColor.DARK_RED + "You do not have permission.");
				return true;
			}
			
			if(args.length == 0) {
				// 20.0 is the default maximum player health. Setting fire ticks to 0 puts out any
				// burning.
				p.setHealth(20.0);
				p.setFireTicks(0);
				p.sendMessage(ChatColor.BLUE + "You were healed!");
				return true;
			}
			
			// The first argument is treated as a player name, and any further arguments are
			// ignored. A null result is the only case reported as offline.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			
			if(target == null) {
				sender.sendMessage(ChatColor.DARK_RED + "Player is offline!");
				return true;
			}
			
			// The console gets a confirmation, but the target gets no message saying who acted.
			// The player branch below does send that message.
			if(!(sender instanceof Player)) {
				target.setHealth(20.0);
				target.setFireTicks(0);
				sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " has been healed!");
				return true;
			}
			
			target.setHealth(20.0);
			target.setFireTicks(0);
			sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " has been healed!");
			target.sendMessage(ChatColor.BLUE + sender.getName() + ChatColor.BLUE + " has healed you!");
			
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("feed")) {
			if(!sender.hasPermission("simpleaddons.feed")) {
				sender.sendMessage(ChatColor.DARK_RED + "You do not have permission.");
				return true;
			}
			
			if(args.length == 0) {
				// 20 is a full food bar. Saturation is left unchanged.
				p.setFoodLevel(20);
				p.sendMessage(ChatColor.BLUE + "You were fed!");
				return true;
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);
			
			if(target == null) {
				sender.sendMessage(ChatColor.DARK_RED + "Player is offline!");
				return true;
			}
			
			if(!(sender instanceof Player)) {
				target.setFoodLevel(20);
				sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " has been fed!");
				return true;
			}
			
			target.setFoodLevel(20);
			sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " has been fed!");
			target.sendMessage(ChatColor.BLUE + sender.getName() + ChatColor.BLUE + " has fed you!");
			
			return true;
		}
		
		// The gamemode branches follow the same permission, self, target and console pattern as
		// heal and feed. Their confirmation text differs between the console and player paths.
		if(cmd.getName().equalsIgnoreCase("gmc")) {
			if(!sender.hasPermission("simpleaddons.gmc")) {
				sender.sendMessage(ChatColor.DARK_RED + "You do not have permission.");
				return true;
			}
			
			if(args.length == 0) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(ChatColor.BLUE + "You are now in creative mode!");
				return true;
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.DARK_RED + "Player is offline!");
				return true;
			}
			
			if(!(sender instanceof Player)) {
				target.setGameMode(GameMode.CREATIVE);
				sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " is now in creative mode!");
				return true;
			}
			
			target.setGameMode(GameMode.CREATIVE);
			sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " is in gamemode c now!");
			target.sendMessage(ChatColor.BLUE + sender.getName() + ChatColor.BLUE + " has updated your gamemode");
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("gms")) {
			if(!sender.hasPermission("simpleaddons.gms")) {
				sender.sendMessage(ChatColor.DARK_RED + "You do not have permission.");
				return true;
			}
			
			if(args.length == 0) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(ChatColor.BLUE + "You are now in survival mode!");
				return true;
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.DARK_RED + "Player is offline!");
				return true;
			}
			
			if(!(sender instanceof Player)) {
				target.setGameMode(GameMode.SURVIVAL);
				sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " is now in survival mode!");
				return true;
			}
			
			target.setGameMode(GameMode.SURVIVAL);
			sender.sendMessage(ChatColor.BLUE + target.getName() + ChatColor.BLUE + " is in gamemode s now!");
			target.sendMessage(ChatColor.BLUE + sender.getName() + ChatColor.BLUE + " has updated your gamemode!");
			return true;
		}
		
		// This line is reached only when the command name matches none of the four handled names.
		return true;
	}
	
}
