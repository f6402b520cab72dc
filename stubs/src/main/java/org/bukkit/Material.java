// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit;

public enum Material {
    APPLE, ARROW, DIAMOND, GHAST_TEAR, PAPER, STONE
}
