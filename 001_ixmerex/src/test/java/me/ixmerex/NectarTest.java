/*
 * Runs the plugin built into target/classes on the stub server through scripted player actions,
 * and checks the text the stub prints for each step. run sends standard output to a buffer while
 * the actions execute, so each assertion reads the exact drop, sound and chat lines, plus the hand
 * summary that Server.act prints after every action. JUnit builds a new instance for each test, so
 * each test gets a fresh Server, and permissions, the held item and scheduled tasks do not carry
 * over between tests.
 */
package me.ixmerex;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.*;

// Runs for 001 and 002 alike: 001's default config.yml gives 002's fixed values.
public class NectarTest {
    final Server server = new Server();

    @Before
    public void enable() throws Exception {
        server.load("target/classes");
    }

    String run(String... actions) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Both the stream and the decode below use UTF-8, so the § colour codes in item names and
        // chat compare correctly.
        System.setOut(new PrintStream(out, true, UTF_8));
        for (String action : actions) server.act(action);
        System.setOut(console);
        return out.toString(UTF_8);
    }

    @Test
    public void milkingABeeWithNectarDropsBeeNectar() {
        String out = run("perm beenectar.milk", "hold GLASS_BOTTLE 2", "bee nectar");
        assertTrue(out.contains("sound BLOCK_BEEHIVE_WORK at 2.0 64.0 0.0\ndrop at 2.0 64.0 0.0: POTION x1 named §gBee Nectar, "
                + "colour WHITE, effects [PotionEffect[type=GLOWING, duration=200, amplifier=2]]"));
        // Milking used one of the two bottles and left the bee with no nectar and anger 200.
        assertTrue(out.endsWith("bee: nectar false, anger 200\nhand: GLASS_BOTTLE x1, may fly false, flying false\n"));
    }

    @Test
    public void milkingNeedsTheMainHandABeeWithNectarThePermissionAndABottle() {
        String bottles = "hand: GLASS_BOTTLE x2, may fly false, flying false\n";
        // Without the permission nothing changes: the bee keeps its nectar and both bottles stay
        // in the hand.
        assertEquals(bottles + "bee: nectar true, anger 0\n" + bottles, run("hold GLASS_BOTTLE 2", "bee nectar"));
        run("perm beenectar.milk");
        // The " off" suffix makes the stub fire with OFF_HAND, so here only the hand rule blocks
        // milking.
        assertEquals("bee: nectar true, anger 0\n" + bottles, run("bee nectar off"));
        // The right-clicked entity is a player, not a bee.
        assertEquals(bottles, run("player"));
        // The bee has no nectar.
        assertEquals("bee: nectar false, anger 0\n" + bottles, run("bee"));
        // A potion is held in place of a bottle.
        assertTrue(run("hold POTION 1", "bee nectar").endsWith("bee: nectar true, anger 0\nhand: POTION x1, may fly false, flying false\n"));
    }

    @Test
    public void drinkingBeeNectarGivesFlightForTenSeconds() {
        // A fresh, unnamed potion drunk from the off hand must not make the handler throw, which
        // the stub would print as "failed".
        assertFalse(run("drink off").contains("failed"));
        assertFalse(run("hold POTION 1", "drink").contains("chat:"));
        // pickup moves the dropped Bee Nectar into the main hand.
        run("perm beenectar.milk", "hold GLASS_BOTTLE 1", "bee nectar", "pickup");
        assertTrue(run("drink").endsWith("chat: §eEww taste bad, but i can fly!\nhand: POTION x1 named §gBee Nectar, may fly true, flying true\n"));
        // Flight holds for 199 ticks and ends on the 200th, which is ten seconds at 20 ticks a
        // second.
        assertTrue(run("tick 199").endsWith("may fly true, flying true\n"));
        assertTrue(run("tick 1").endsWith("may fly false, flying false\n"));
    }
}
