// Stand-in for Forge 47's event bus: static @SubscribeEvent methods and lambdas, run by priority.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    boolean post(Event event);

    static IEventBus create() { return new Bus(); }

    final class Bus implements IEventBus {
        private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {}
        private final List<Listener> listeners = new ArrayList<>();

        @Override public void register(Object target) {
            // Takes target as a Class and keeps only static methods; Forge also accepts an
            // object's instance methods.
            for (Method m : ((Class<?>) target).getMethods()) {
                SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
                if (s == null || !Modifier.isStatic(m.getModifiers())) continue;
                listeners.add(new Listener(m.getParameterTypes()[0], s.priority(), s.receiveCanceled(), e -> {
                    try { m.invoke(null, e); }
                    catch (ReflectiveOperationException x) { throw new RuntimeException(x.getCause()); }
                }));
            }
            listeners.sort(Comparator.comparing(Listener::priority));
        }

        // The event type of a lambda is found when an event of another type fails its cast at the call.
        @SuppressWarnings("unchecked")
        @Override public <T extends Event> void addListener(Consumer<T> listener) {
            // Always NORMAL priority and cancelled events skipped; Forge's overloads let callers
            // choose both.
            listeners.add(new Listener(null, EventPriority.NORMAL, false, e -> {
                try { ((Consumer<Event>) listener).accept(e); }
                catch (ClassCastException x) { if (!x.getStackTrace()[0].getClassName().equals(Bus.class.getName())) throw x; }
            }));
            listeners.sort(Comparator.comparing(Listener::priority));
        }

        @Override public boolean post(Event event) {
            for (Listener l : List.copyOf(listeners)) {
                if ((l.type == null || l.type.isInstance(event)) && (!event.isCanceled() || l.receiveCanceled)) l.call.accept(event);
            }
            return event.isCanceled();
        }
    }
}
