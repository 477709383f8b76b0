/*
 * Plain holder for one list row's texts and its image index, which counts from 1.
 */
package ui.dialog;

public class ItemData {
    public String name;
    public int imageIndex;
    public String description;
    public String price;
}
