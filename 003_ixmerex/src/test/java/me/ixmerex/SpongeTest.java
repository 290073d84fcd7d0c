/*
 * Places sponges on the stub server and checks the printed text: in the normal world a wet sponge
 * stays wet, while in the nether it turns dry with smoke and a sound, and a dry sponge stays dry.
 */
package me.ixmerex;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class SpongeTest {
    final Server server = new Server();

    String run(String... actions) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        for (String action : actions) server.act(action);
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void aWetSpongePlacedInTheNetherDries() throws Exception {
        server.load("target/classes");
        assertTrue(run("place WET_SPONGE 0 70 0").startsWith("block: WET_SPONGE\n"));
        run("world NETHER");
        // Smoke goes to the block centre, so block 3 64 -2 gives 3.5 64.5 -1.5.
        assertTrue(run("place WET_SPONGE 3 64 -2").startsWith("particle SMOKE_NORMAL x8 at 3.5 64.5 -1.5\n"
                + "sound BLOCK_FIRE_EXTINGUISH at 3.0 64.0 -2.0\nblock: SPONGE\n"));
        assertTrue(run("place SPONGE 3 64 -2").startsWith("block: SPONGE\n"));
    }
}
