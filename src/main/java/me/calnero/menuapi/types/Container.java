package me.calnero.menuapi.types;

/**
 * MenuItems can implement a container which is able to carry a data object
 * if applicable
 */

public interface Container<T> {

    /**
     * Menu.addItem calls this only when the data it is passed is non-null.
     */
    void setData(T data);

}
