// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private double health = 20.0;
	private int foodLevel = 20;
	private int fireTicks;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;

	public Player(String name) {
		this.name = name;
	}

	/**
	 * No range check here; Bukkit throws IllegalArgumentException for health below zero or above
	 * the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name + " health=" + health + " food=" + foodLevel + " fire=" + fireTicks + " " + gameMode;
	}

}
