// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package launcher;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Does Forge's part of starting a mod, and no more: scans the mod files (the class path roots that
 * hold META-INF/mods.toml), constructs each @Mod class with its own mod bus, posts the registry
 * events and fills the object holders after each, posts the setup events, then starts a server.
 */
public class Launcher {
	public static final long SEED = 1152L;
	private static Launcher launched;
	public final Map<String, Object> mods = new LinkedHashMap<>();
	private final Map<FMLJavaModLoadingContext, EventBus> modBuses = new LinkedHashMap<>();
	private final List<ModFileScanData> scanData;
	public final MinecraftServer server;

	private Launcher() throws ReflectiveOperationException, IOException, URISyntaxException {
		scanData = scan();
		new ModList(scanData);
		for (ModFileScanData.AnnotationData annotation : annotated(Mod.class)) {
			Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value(), new EventBus());
			modBuses.put(context, (EventBus) context.getModEventBus());
			FMLJavaModLoadingContext.set(context);
			mods.put(context.getActiveNamespace(), modClass.getConstructor().newInstance());
		}
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only these five registries get a Register event and an object-holder pass here, unlike
		// Forge, which posts one for every registry, including sounds, potions and enchantments.
		for (IForgeRegistry<?> registry : registries()) {
			postToMods(new RegistryEvent.Register<>(registry));
			fillObjectHolders(registry, unsafe);
		}
		postToMods(new FMLCommonSetupEvent());
		// Posted here on every launch; in Forge, ModelRegistryEvent fires only on the client.
		postToMods(new ModelRegistryEvent());
		server = new MinecraftServer(SEED);
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		server.func_71218_a(DimensionType.field_223227_a_);
	}

	/** Loads the mods once; later calls give the same launch. */
	public static synchronized Launcher launch() throws ReflectiveOperationException, IOException, URISyntaxException {
		if (launched == null)
			launched = new Launcher();
		return launched;
	}

	public static void main(String[] args) throws Exception {
		Launcher launcher = launch();
		String[] names = {"blocks", "items", "biomes", "entity types", "mod dimensions"};
		for (int i = 0; i < names.length; i++)
			print(names[i], registries().get(i).getValues().stream().map(ForgeRegistryEntry::getRegistryName));
		for (ItemGroup tab : ItemGroup.GROUPS) {
			ItemStack icon = tab.func_78016_d();
			System.out.println("tab " + tab.getTabLabel() + ": icon "
					+ (icon.func_77973_b() == null ? "none" : icon.func_77973_b().getRegistryName()));
		}
		print("dimension types", DimensionType.getAll().stream().map(DimensionType::getRegistryName));
		System.out.println("mods loaded: " + launcher.mods.keySet());
	}

	private static void print(String what, Stream<ResourceLocation> names) {
		List<String> modNames = names.filter(name -> !name.getNamespace().equals("minecraft")).map(ResourceLocation::toString)
				.collect(Collectors.toList());
		System.out.println(what + " (" + modNames.size() + "): " + String.join(", ", modNames));
	}

	private static List<IForgeRegistry<?>> registries() {
		return Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES, ForgeRegistries.ENTITIES,
				ForgeRegistries.MOD_DIMENSIONS);
	}

	private void postToMods(Event event) {
		for (Map.Entry<FMLJavaModLoadingContext, EventBus> mod : modBuses.entrySet()) {
			FMLJavaModLoadingContext.set(mod.getKey());
			mod.getValue().post(event);
		}
	}

	private List<ModFileScanData.AnnotationData> annotated(Class<?> annotation) {
		Type type = Type.getType(annotation);
		return scanData.stream().flatMap(data -> data.getAnnotations().stream()).filter(annotationData -> annotationData.getAnnotationType().equals(type))
				.collect(Collectors.toList());
	}

	/** Sets each @ObjectHolder field whose type the registry holds to its entry, as Forge does, final or not. */
	private void fillObjectHolders(IForgeRegistry<?> registry, Unsafe unsafe) throws ReflectiveOperationException {
		// Only field-level @ObjectHolder annotations are honoured here; Forge also fills the
		// public static final fields of a class annotated @ObjectHolder, naming each one from the
		// class's namespace and the field's name.
		for (ModFileScanData.AnnotationData annotation : annotated(ObjectHolder.class)) {
			if (annotation.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			if (field.getType().isInstance(value))
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	/** Records the class and field annotations of every class in each mod file. */
	private static List<ModFileScanData> scan() throws IOException, URISyntaxException {
		List<ModFileScanData> result = new ArrayList<>();
		Enumeration<URL> modFiles = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
		while (modFiles.hasMoreElements()) {
			ModFileScanData data = new ModFileScanData();
			Path root = Paths.get(modFiles.nextElement().toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList()))
					new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
						private Type clazz;

						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
							clazz = Type.getObjectType(name);
						}

						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), ElementType.TYPE, clazz,
									clazz.getClassName()));
							return null;
						}

						@Override
						public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
							return new FieldVisitor(Opcodes.ASM9) {
								@Override
								public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
									data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotationDescriptor),
											ElementType.FIELD, clazz, name));
									return null;
								}
							};
						}
					}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
			result.add(data);
		}
		return result;
	}
}
