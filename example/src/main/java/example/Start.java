/*
 * Drives the mod from the command line in one of two modes after loading it as a client from the
 * run folder. With exactly the arguments data and a folder, it runs a data run into that folder
 * and prints each regular file found under it. Otherwise it builds an integrated server overworld
 * at the requested day, adds one server player and a separate client level and player, and ticks
 * both the requested number of times. After each tick it prints every chat line, action bar
 * message, sent packet, player sound, nearby level sound and explosion that is new. Finally it
 * renders one client frame and writes its image as a PNG.
 */
package example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part, and no more: loads the mod as a client with its integrated server, puts one player in a world at
 * the given day, runs the given number of ticks, prints what the player receives and saves the last HUD frame.
 * Usage: {@code <day> <ticks> [hud.png]}, or {@code data <folder>} for a data run.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT, Path.of("run"));
        // Data mode needs exactly two arguments; data with any other count falls through, and
        // parseInt on "data" then throws NumberFormatException.
        if (args.length == 2 && args[0].equals("data")) {
            ModLoader.runData(Path.of(args[1]));
            // try-with-resources closes the walk's stream; the walk also yields the folder itself
            // and any subfolders, which the isRegularFile filter drops.
            try (Stream<Path> files = Files.walk(Path.of(args[1]))) {
                files.filter(Files::isRegularFile).forEach(file -> System.out.println("wrote " + file));
            }
            return;
        }
        // Missing arguments default to day 30 and 200 ticks; a non-numeric argument throws
        // NumberFormatException.
        int day = args.length > 0 ? Integer.parseInt(args[0]) : 30;
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 200;
        Minecraft mc = new Minecraft();
        // Prints each registered item key whose m_135827_ value equals immersivenationzombie.
        ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("immersivenationzombie"))
                .forEach(id -> System.out.println("item " + id));

        // The server is stored on mc.singleplayerServer as well as kept locally, so the client and
        // the loop below share one server.
        MinecraftServer server = mc.singleplayerServer = new IntegratedServer();
        ServerLevel level = server.overworld();
        // Day n starts at (n - 1) * 24000, so day 1 is time 0 and the default day 30 is 696000;
        // the long literal makes the product long, so large days do not overflow int.
        level.setDayTime((day - 1) * 24000L);
        // Applies m_46597_ with the m_49966_ state of Blocks.f_50440_ at all 256 positions with y
        // 63 and x, z from -8 to 7, the layer just under the y 64 given to both players.
        for (int x = -8; x < 8; x++) for (int z = -8; z < 8; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
        ServerPlayer player = new ServerPlayer(level, "Survivor");
        player.m_6034_(0.5, 64, 0.5);
        level.addNewPlayer(player);
        // The client level and local player are separate objects from the server ones; the loop
        // copies the server's day time into the client level each tick.
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Survivor");
        mc.f_91074_.m_6034_(0.5, 64, 0.5);
        System.out.println("day " + day + ", " + ticks + " ticks");

        // Each counter is the index of the first entry in its list not yet printed; the inner
        // loops advance it, so each entry is printed once, tagged with the tick in which it first
        // appeared.
        int chat = 0, actionBar = 0, packets = 0, sounds = 0, levelSounds = 0, explosions = 0;
        for (int tick = 1; tick <= ticks; tick++) {
            server.tick();
            // Copied after server.tick, so the client level ticks with the time the server has
            // just reached.
            mc.f_91073_.setDayTime(level.m_46468_());
            mc.f_91073_.tick();
            String at = "[tick " + tick + "] ";
            for (; chat < player.chat.size(); chat++) System.out.println(at + "chat: " + player.chat.get(chat).getString());
            for (; actionBar < player.actionBar.size(); actionBar++) System.out.println(at + "action bar: " + player.actionBar.get(actionBar).getString());
            for (; packets < player.f_8906_.sent.size(); packets++) System.out.println(at + describe(player.f_8906_.sent.get(packets)));
            for (; sounds < player.sounds.size(); sounds++) System.out.println(at + "sound: " + player.sounds.get(sounds).location());
            for (; levelSounds < level.sounds.size(); levelSounds++) {
                Level.Sound sound = level.sounds.get(levelSounds);
                // Only sounds whose x and z both differ from the player's m_20185_ and m_20189_
                // values by less than 64 are printed; this tests a square, and height is not
                // compared.
                if (Math.abs(sound.x() - player.m_20185_()) < 64 && Math.abs(sound.z() - player.m_20189_()) < 64) System.out.println(at + "sound: " + sound.sound().location());
            }
            for (; explosions < level.explosions.size(); explosions++) {
                Explosion e = level.explosions.get(explosions);
                // Radius is printed with no decimals and coordinates with one, so a radius of 12.0
                // prints as power 12.
                System.out.printf("%sexplosion: power %.0f at %.1f %.1f %.1f, fire %s, %s%n", at, e.radius(), e.x(), e.y(), e.z(), e.fire(), e.interaction());
            }
        }
        // Only the frame after the last tick is rendered; a third argument names the PNG file,
        // otherwise hud.png in the working directory is used.
        GuiGraphics frame = mc.render();
        File png = new File(args.length > 2 ? args[2] : "hud.png");
        ImageIO.write(frame.image, "png", png);
        System.out.println("HUD frame saved to " + png);
    }

    /**
     * Title and subtitle packets print their text; any other packet falls back to its toString.
     */
    private static String describe(Packet<?> packet) {
        if (packet instanceof ClientboundSetTitleTextPacket title) return "title: " + title.text().getString();
        if (packet instanceof ClientboundSetSubtitleTextPacket subtitle) return "subtitle: " + subtitle.text().getString();
        return "packet: " + packet;
    }
}
