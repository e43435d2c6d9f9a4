// Stand-in for a Bukkit server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this class also loads, enables and drives the
 * plugin itself.
 */
public class Server implements CommandSender {

	private final List<Player> players = new ArrayList<>();
	private final Map<String, Object> description;
	private final JavaPlugin plugin;

	public Server() throws Exception {
		description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public Player join(String name) {
		Player player = new Player(name);
		players.add(player);
		return player;
	}

	/**
	 * Matches only whole names, ignoring case; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name) {
		for(Player player : players) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if(!((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
			sender.sendMessage("Unknown command.");
			return;
		}
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void stop() {
		plugin.onDisable();
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for(String name : args) {
			server.join(name);
		}
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] parts = line.split(" /", 2);
			try {
				if(line.startsWith("op ")) {
					server.getPlayer(line.substring(3)).setOp(true);
				} else if(line.equals("list")) {
					server.players.forEach(System.out::println);
				} else if(parts.length == 2 && server.getPlayer(parts[0]) != null) {
					server.dispatch(server.getPlayer(parts[0]), parts[1]);
				} else {
					server.dispatch(server, line);
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

}
