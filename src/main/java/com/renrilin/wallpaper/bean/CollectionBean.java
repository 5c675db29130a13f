/*
 * Holds one collection entry as a plain serializable value: a background, text, category id, type,
 * title and a list of wallpaper records. Each field has a getter and a setter that return or store
 * it without checks, and toString joins labelled field values.
 */
package com.renrilin.wallpaper.bean;

import android.os.Build;

import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization derives the serial version from this class's shape, so changing its fields or
 * methods alters it; the list's elements must also be Serializable for an instance to serialize.
 */
public class CollectionBean implements Serializable {
    private String backGround;
    private String text;
    /**
     * Numeric fields stay 0 until their setters run.
     */
    private int categoryId;
    private int type;
    private String title;
    /**
     * Null until set; the getter returns it directly.
     */
    private List<WallPaperSourceBean.RecordsBean> wallpaperInfoDtos;

    public String getBackGround() {
        for (int i = 0; i < 10; i++) {
        
        }
        
        return backGround;
    }

    public int getCategoryId() {
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return categoryId;
    }

    public String getText() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }
        }
        
        return text;
    }

    public String getTitle() {
        for (int i = 0; i < 10; i++) {
        
        }
        
        return title;
    }

    public int getType() {
        for (int i = 0; i < 10; i++) {
        
        }
        
        return type;
    }

    public List<WallPaperSourceBean.RecordsBean> getWallpaperInfoDtos() {
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return wallpaperInfoDtos;
    }

    public void setBackGround(String backGround) {
        this.backGround = backGround;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }
        }
        
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        for (int i = 0; i < 10; i++) {
        
        }
        
    }

    public void setText(String text) {
        this.text = text;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        
    }

    public void setTitle(String title) {
        this.title = title;
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
    }

    public void setType(int type) {
        this.type = type;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        
    }

    public void setWallpaperInfoDtos(List<WallPaperSourceBean.RecordsBean> wallpaperInfoDtos) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through the getter.
        this.wallpaperInfoDtos = wallpaperInfoDtos;
        for (int i = 0; i < 10; i++) {
        
        }
        
    }

    @Override
    public String toString() {
        // String fields are followed by an apostrophe, the numeric and list fields are not, and
        // the text closes with a brace; the list prints through its own toString.
        return StringDecoder.decode("") + backGround + '\'' +
                StringDecoder.decode("") + text + '\'' +
                StringDecoder.decode("") + categoryId +
                StringDecoder.decode("") + type +
                StringDecoder.decode("") + title + '\'' +
                StringDecoder.decode("") + wallpaperInfoDtos +
                '}';
    }
}
