/*
 * Runs the plugin named in plugin.yml inside the stub server and checks its commands end to end.
 * Each test starts with op Steve and plain Alex at health 5.0, fire 9 and food 3, and dispatches
 * command lines as a player or as the console. It then compares both players' state and all text
 * printed to System.out.
 */
package me.plugin.simpleaddons;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class SimpleAddonsTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Player steve;
	private Player alex;

	@Before
	public void start() throws Exception {
		// Redirected before the server is built, so every line printed afterwards is captured for
		// check.
		System.setOut(new PrintStream(out));
		server = new Server();
		steve = server.join("Steve");
		steve.setOp(true);
		alex = server.join("Alex");
		for(Player p : new Player[] {steve, alex}) {
			p.setHealth(5.0);
			p.setFireTicks(9);
			p.setFoodLevel(3);
		}
	}

	private void check(String players, String printed) {
		// Player.toString gives, for example, "Steve health=5.0 food=3 fire=9 SURVIVAL" for a
		// player the test leaves untouched.
		assertEquals(players, steve + ", " + alex);
		assertEquals(printed, out.toString());
	}

	@Test
	public void heal() {
		server.dispatch(steve, "heal");
		server.dispatch(steve, "heal alex");
		check("Steve health=20.0 food=3 fire=0 SURVIVAL, Alex health=20.0 food=3 fire=0 SURVIVAL", "[Steve] §9You were healed!\n[Steve] §9Alex§9 has been healed!\n[Alex] §9Steve§9 has healed you!\n");
	}

	@Test
	public void feed() {
		server.dispatch(steve, "feed");
		// Console replies carry no [name] prefix, unlike player messages.
		server.dispatch(server, "feed Alex");
		check("Steve health=5.0 food=20 fire=9 SURVIVAL, Alex health=5.0 food=20 fire=9 SURVIVAL", "[Steve] §9You were fed!\n§9Alex§9 has been fed!\n");
	}

	@Test
	public void gamemode() {
		server.dispatch(steve, "gmc Alex");
		server.dispatch(server, "gmc Steve");
		server.dispatch(steve, "gms");
		check("Steve health=5.0 food=3 fire=9 SURVIVAL, Alex health=5.0 food=3 fire=9 CREATIVE", "[Steve] §9Alex§9 is in gamemode c now!\n[Alex] §9Steve§9 has updated your gamemode\n§9Steve§9 is now in creative mode!\n[Steve] §9You are now in survival mode!\n");
	}

	@Test
	public void refusals() {
		// Alex is not op, so his hasPermission returns false.
		server.dispatch(alex, "heal");
		server.dispatch(steve, "heal Herobrine");
		server.dispatch(server, "heal");
		check("Steve health=5.0 food=3 fire=9 SURVIVAL, Alex health=5.0 food=3 fire=9 SURVIVAL", "[Alex] §4You do not have permission.\n[Steve] §4Player is offline!\n");
	}

}
