/*
 * Lets a menu item take chat input; calling onSuccess ends that input.
 */
package me.calnero.menuapi.execution;

import org.bukkit.event.player.AsyncPlayerChatEvent;

public interface OnChat {
    void onChat(AsyncPlayerChatEvent chatEvent, Callback callback);

    public static interface Callback {
        void onSuccess();
    }
}
