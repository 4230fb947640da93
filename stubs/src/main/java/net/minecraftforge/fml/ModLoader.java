// Stand-in for FML's mod loading: finds the @Mod class of mods.toml's mod id, builds it, registers its subscribers, fires the registry events, loads the configs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    // Loads the mod found beside META-INF/mods.toml for the given side; configs go under gameDir/config.
    public static void load(Dist dist, Path gameDir) throws Exception {
        for (String vanilla : List.of("world.level.block.Blocks", "world.item.Items", "world.entity.EntityType", "world.effect.MobEffects", "sounds.SoundEvents", "world.item.CreativeModeTabs"))
            Class.forName("net.minecraft." + vanilla);
        MinecraftForge.EVENT_BUS = IEventBus.create();
        MOD_BUSES.clear();
        ModConfig.ALL.clear();
        URI toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
        if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
        // Only the first modId is read; FML builds a container for every mod the file lists.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)));
        if (!id.find()) throw new IllegalStateException("mods.toml names no modId");
        String modId = id.group(1);
        Path root = Path.of(toml).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        IEventBus modBus = IEventBus.create();
        MOD_BUSES.add(modBus);
        new FMLJavaModLoadingContext(modBus);
        ModLoadingContext.get().modId = modId;
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\") class"));
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // An omitted modid leaves the empty default, so the class is skipped; FML treats it as
            // the class's own mod.
            if (subscriber == null || !subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) postEvent(new RegisterEvent(registry));
        for (ModConfig config : ModConfig.ALL) config.load(gameDir.resolve("config"));
    }

    // A data run: Forge's GatherDataEvent on the mod buses, then the generator writes its providers' files into the folder.
    public static void runData(Path outputFolder) throws IOException {
        DataGenerator generator = new DataGenerator(outputFolder);
        postEvent(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        generator.run();
    }

    // Posts an event on every loaded mod's bus, as FML does for lifecycle events.
    public static void postEvent(Event event) {
        for (IEventBus bus : MOD_BUSES) bus.post(event);
    }
}
