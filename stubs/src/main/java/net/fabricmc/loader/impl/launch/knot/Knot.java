/*
 * Launches the game on a class loader that reads class bytes from the test's class path and passes
 * them through Mixin, whereas Fabric Loader locates the game and mods from their jars.
 */
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStream;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader's launcher, which is also Mixin's service. */
public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static ClassLoader gameLoader;

    public static void main(String[] args) throws Exception {
        // Mixin comes up once a JVM; a later start reuses its classes.
        if (gameLoader == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            FabricLoader.getInstance().getMod().mixins().forEach(Mixins::addConfiguration);
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, Phase.INIT);
            gotoPhase.invoke(null, Phase.DEFAULT);
            IMixinTransformer transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            // The game's copies of all classes but the JDK's pass through Mixin.
            gameLoader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
                @Override
                protected Class<?> findClass(String name) throws ClassNotFoundException {
                    byte[] bytes = transformer.transformClassBytes(name, name, readClass(name));
                    return defineClass(name, bytes, 0, bytes.length);
                }
            };
        }
        // Unlike a real launch, main may run many times in one JVM through the same loader, so
        // static fields of game classes keep earlier values unless reset, as Minecraft.main resets
        // its instance.
        gameLoader.loadClass("net.minecraft.client.Minecraft").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override public String getName() { return "Knot"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    /** Mixin finds classes only for config plugins and extensions, which the mod has none of. */
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return Knot.class.getClassLoader().getResourceAsStream(name); }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, true, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(readClass(name)).accept(node, readerFlags);
        return node;
    }

    private record Key(String name) implements IPropertyKey { }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
}
