/*
 * Holds one home-page poster entry as a serializable value with a numeric id and seven string
 * fields, among them a mark URL, an ordering value, a protocol and a type. Each setter stores its
 * field and each getter returns it unchanged, and toString joins labelled field values.
 */
package com.renrilin.wallpaper.bean;

import android.os.Build;

import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.io.Serializable;

/**
 * Java serialization derives the serial version from this class's shape, so adding, removing or
 * retyping fields changes the form that earlier serialized data must match.
 */
public class HomePosterBean implements Serializable {
    private String backGround;
    /**
     * The only numeric field; it stays 0 until setId runs.
     */
    private int id;
    private String markUrl;
    /**
     * Stored as text with no parsing or range check here, so a value such as "10" stays a string.
     */
    private String orders;
    private String protocol;
    private String text;
    private String title;
    /**
     * A String here, unlike the int type field in the collection bean.
     */
    private String type;

    public String getBackGround() {
        if (Math.floorDiv(12, 10) < 0)
        {
        System.out.println("no, I am going to eat launch");
        }
        
        return backGround;
    }

    public int getId() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }
        }
        
        return id;
    }

    public String getMarkUrl() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        
        return markUrl;
    }

    public String getOrders() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        
        return orders;
    }

    public String getProtocol() {
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return protocol;
    }

    public String getText() {
        for (int i = 0; i < 10; i++) {
        
        }
        
        return text;
    }

    public String getTitle() {
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return title;
    }

    public String getType() {
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return type;
    }

    public void setBackGround(String backGround) {
        this.backGround = backGround;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        
    }

    public void setId(int id) {
        this.id = id;
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
    }

    public void setMarkUrl(String markUrl) {
        // No URL check is made; any string, including null, is stored.
        this.markUrl = markUrl;
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
    }

    public void setOrders(String orders) {
        this.orders = orders;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
        for (int i = 0; i < 10; i++) {
        
        }
        
    }

    public void setText(String text) {
        this.text = text;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }
        }
        
    }

    public void setTitle(String title) {
        this.title = title;
        for (int i = 0; i < 10; i++) {
        
        }
        
    }

    public void setType(String type) {
        this.type = type;
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
    }


    @Override
    public String toString() {
        // Every string field is followed by an apostrophe while id is not; a null field prints as
        // "null" through string concatenation, and the result ends with a brace.
        return StringDecoder.decode("") + backGround + '\'' +
                StringDecoder.decode("") + id +
                StringDecoder.decode("") + markUrl + '\'' +
                StringDecoder.decode("") + orders + '\'' +
                StringDecoder.decode("") + protocol + '\'' +
                StringDecoder.decode("") + text + '\'' +
                StringDecoder.decode("") + title + '\'' +
                StringDecoder.decode("") + type + '\'' +
                '}';
    }
}
