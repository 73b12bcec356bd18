// The stand-in launcher: does Forge's part in loading the mod (finds the @Mod classes, sets their proxies,
// posts the lifecycle and registry events, fills @ObjectHolder fields), then starts the integrated server
// with one world and logs in one player. main() then runs the tick loop and a console whose lines are run
// as that player's chat commands.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
	public static MinecraftServer server;
	public static EntityPlayerMP player;
	private static final List<Object> mods = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		boot(args);
		Thread ticker = new Thread(() -> {
			while (true) {
				synchronized (server) {
					server.func_71217_p();
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		ticker.setDaemon(true);
		ticker.start();
		System.out.println("Ready. Type commands as " + player.func_70005_c_() + ", e.g. /setchakra 50; an empty line or end of input stops.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().isEmpty();) {
			synchronized (server) {
				server.func_71187_D().func_71556_a(player, line);
			}
		}
		// Stopping ends the tick loop too, so a caller that goes on (a test) is not ticked behind its back.
		ticker.interrupt();
		ticker.join();
	}

	/** Loads the mods and starts the server once; the arguments name further mods to report as loaded. */
	public static synchronized MinecraftServer boot(String... extraMods) throws Exception {
		if (server != null)
			return server;
		List<String> classNames = new ArrayList<>();
		List<String> resources = new ArrayList<>();
		scanClasspath(classNames, resources);
		ASMDataTable asmData = new ASMDataTable();
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames) {
			try {
				Class<?> cls = Class.forName(name, false, Launcher.class.getClassLoader());
				classes.add(cls);
				for (java.lang.annotation.Annotation a : cls.getDeclaredAnnotations())
					asmData.addASMData(a.annotationType().getName(), name);
			} catch (Throwable e) {
				// a class that cannot be loaded here (a test class without its runner) has nothing for Forge
			}
		}
		Loader.LOADED.add("narutomod");
		for (String id : extraMods)
			Loader.LOADED.add(id);
		for (Class<?> cls : classes) {
			Mod mod = cls.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			Loader.activeModId = mod.modid();
			Object instance = cls.newInstance();
			mods.add(instance);
			Loader.LOADED.add(mod.modid());
			for (Field f : cls.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class))
					f.set(null, instance);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null)
					f.set(null, Class.forName(proxy.clientSide()).newInstance());
			}
		}
		Loader.activeModId = "minecraft";
		postLifecycle(new FMLPreInitializationEvent(asmData));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Potion.class, ForgeRegistries.POTIONS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
		for (Class<?> cls : classes)
			fillObjectHolders(cls);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		RenderingRegistry.createRenderers(new RenderManager());
		postLifecycle(new FMLInitializationEvent());
		postLifecycle(new FMLPostInitializationEvent());

		MinecraftServer created = new MinecraftServer(resources);
		FMLCommonHandler.instance().server = created;
		for (WorldServer w : created.field_71305_c)
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
		postLifecycle(new FMLServerStartingEvent(created));
		server = created;
		player = login("Dev");
		created.func_184103_al().func_152605_a(player.func_146103_bH());
		return created;
	}

	/** Logs a player of that name into the overworld of the running server. */
	public static EntityPlayerMP login(String name) {
		WorldServer world = server.func_71218_a(0);
		EntityPlayerMP p = new EntityPlayerMP(server, world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		server.func_184103_al().func_181057_v().add(p);
		world.func_72838_d(p);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(p));
		return p;
	}

	private static void postLifecycle(Object event) throws Exception {
		for (Object mod : mods) {
			Loader.activeModId = mod.getClass().getAnnotation(Mod.class).modid();
			for (Method m : mod.getClass().getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
					m.invoke(mod, event);
		}
		Loader.activeModId = "minecraft";
	}

	private static void fillObjectHolders(Class<?> cls) throws Exception {
		Field[] fields;
		try {
			fields = cls.getDeclaredFields();
		} catch (Throwable e) {
			return;
		}
		for (Field f : fields) {
			GameRegistry.ObjectHolder holder = f.getAnnotation(GameRegistry.ObjectHolder.class);
			if (holder == null || !Modifier.isStatic(f.getModifiers()))
				continue;
			IForgeRegistry<?> registry = Item.class.isAssignableFrom(f.getType()) ? ForgeRegistries.ITEMS
					: Block.class.isAssignableFrom(f.getType()) ? ForgeRegistries.BLOCKS
					: Potion.class.isAssignableFrom(f.getType()) ? ForgeRegistries.POTIONS
					: SoundEvent.class.isAssignableFrom(f.getType()) ? ForgeRegistries.SOUND_EVENTS : ForgeRegistries.ENTITIES;
			Object value = registry.getValue(new ResourceLocation(holder.value()));
			if (value != null)
				setStatic(f, value);
		}
	}

	private static void setStatic(Field f, Object value) throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.ensureClassInitialized(f.getDeclaringClass());
		unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
	}

	/** Lists the classes and resources of the classpath's folders and of its jars outside the Maven repository
	 * (the class path of the JVM, or of the class loader that loaded the launcher, as under exec:java). */
	private static void scanClasspath(List<String> classNames, List<String> resources) throws IOException {
		List<File> entries = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			entries.add(new File(entry));
		if (Launcher.class.getClassLoader() instanceof java.net.URLClassLoader)
			for (java.net.URL url : ((java.net.URLClassLoader) Launcher.class.getClassLoader()).getURLs())
				entries.add(new File(url.getPath()));
		for (File file : new java.util.LinkedHashSet<>(entries)) {
			List<String> names = new ArrayList<>();
			if (file.isDirectory()) {
				Path root = file.toPath();
				try (Stream<Path> walk = Files.walk(root)) {
					walk.filter(Files::isRegularFile).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
				}
			} else if (file.isFile() && !file.getAbsolutePath().contains(File.separator + ".m2" + File.separator)) {
				try (JarFile jar = new JarFile(file)) {
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
						names.add(e.nextElement().getName());
				}
			}
			for (String name : names) {
				if (name.endsWith(".class") && !name.contains("-"))
					classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
				else if (!name.endsWith(".class"))
					resources.add(name);
			}
		}
	}
}
