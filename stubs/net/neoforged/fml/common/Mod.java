/* Stand-in for NeoForge's Mod annotation, not the loader. */
package net.neoforged.fml.common;

public @interface Mod {
	String value();
}
