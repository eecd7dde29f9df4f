/*
 * Plain data holder for one main menu entry, built through the static factories: separators and
 * sections get fixed types, sections also store a title resource, and every other entry takes its
 * layout, title and icon from its MainMenuItemType.
 */
package com.ua.selvirex.contacthdwidgets.ui.mainmenu;

public class MainMenuItem {

    public MainMenuItemType type;
    public String text;
    /**
     * Stays 0 unless set by createSection or setTitleRes.
     */
    public int titleRes;

    public static MainMenuItem createSeparator() {
        MainMenuItem item = new MainMenuItem();
        item.setType(MainMenuItemType.SEPARATOR);
        return item;
    }

    public static MainMenuItem createSection(int titleRes) {
        MainMenuItem item = new MainMenuItem();
        item.setType(MainMenuItemType.SECTION);
        item.setTitleRes(titleRes);
        return item;
    }

    /**
     * Leaves titleRes at 0; the type holds the title.
     */
    public static MainMenuItem createItem(MainMenuItemType type) {
        MainMenuItem item = new MainMenuItem();
        item.setType(type);
        return item;
    }


    public MainMenuItemType getType() {
        return type;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setType(MainMenuItemType type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
