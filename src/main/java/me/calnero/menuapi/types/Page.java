/*
 * Menu page ordered by the digits in its title; clone makes a shallow copy.
 */
package me.calnero.menuapi.types;

public class Page extends Menu implements Comparable<Page>, Cloneable {

    public Page(int size, String name) {
        super(size, name);
    }

    @Override
    public int compareTo(Page other) {
        // "Page 3" vs "Page 10" gives 3 - 10 = -7; a title without digits makes parseInt throw.
        return Integer.parseInt(this.getInventory().getTitle().replaceAll("[\\D]", "")) -
                Integer.parseInt(other.getInventory().getTitle().replaceAll("[\\D]", ""));
    }

    @Override
    public Page clone() throws CloneNotSupportedException {
         return (Page) super.clone();
    }
}
