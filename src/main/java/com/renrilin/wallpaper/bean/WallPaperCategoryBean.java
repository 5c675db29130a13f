/*
 * Describes one wallpaper category: an int id, a String categoryId, name and desc, an int type,
 * and an isSelect flag that callers toggle with setSelect. The int and boolean fields start at 0
 * and false, while the String fields start null until set.
 */
package com.renrilin.wallpaper.bean;

import android.os.Build;

import java.io.Serializable;

/**
 * Fields are declared both before and after the methods. Java treats them all alike, so desc and
 * type at the bottom are ordinary instance state like the fields above.
 */
public class WallPaperCategoryBean implements Serializable {

    /**
     * Returns the String categoryId, which is separate from the int id. Setting one never changes
     * the other.
     */
    public String getCategoryId() {
        int i = 0;
        while (i < 10) {
            i++;
        }

        return categoryId;
    }

    private int id;
    private String categoryId;
    private String name;

    /**
     * Starts false. Its accessors are isSelect and setSelect; setSelect assigns the field without
     * this. because its parameter, select, does not shadow it.
     */
    private boolean isSelect;


    public String getDesc() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return desc;
    }

    public int getId() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return id;
    }

    public String getName() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return name;
    }

    /**
     * Returns a primitive int, so an unset type reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int getType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return type;
    }

    public boolean isSelect() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return isSelect;

    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setId(int id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setName(String name) {
        this.name = name;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public void setSelect(boolean select) {
        isSelect = select;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

    }

    public void setType(int type) {
        this.type = type;
        int i = 0;
        while (i < 10) {
            i++;
        }

    }

    private String desc;
    private int type;
}
