/*
 * Holds a label's title and whether it is selected, as a serializable value whose getters and
 * setters read and write the two fields directly.
 */
package com.renrilin.wallpaper.bean;

import java.io.Serializable;

public class LabelListBean implements Serializable {

    private String title;
    /**
     * Starts false; setSelect is the only way to change it, and isSelect reads it back.
     */
    private boolean isSelect;

    public String getTitle() {
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return title;
    }

    public boolean isSelect() {
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        for (int i = 0; i < 10; i++) {
        
        }
        
    }

    public void setTitle(String title) {
        this.title = title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        
    }


}
