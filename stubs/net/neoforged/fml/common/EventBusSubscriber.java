/* Stand-in for NeoForge's EventBusSubscriber annotation, not the loader. */
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
}
