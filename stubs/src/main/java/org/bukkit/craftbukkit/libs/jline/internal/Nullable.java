// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.craftbukkit.libs.jline.internal;

public @interface Nullable {
}
