/*
 * Holds one page of a wallpaper listing: the paging numbers total, size, current and pages, three
 * boolean flags, an untyped orders list, and records, a list of RecordsBean entries that each
 * describe one item. Each field has its own plain getter and setter, with no derivation between
 * them, so pages is not recomputed when total or size changes. Numeric and boolean fields start at
 * 0 or false, lists start null, and RecordsBean gives categoryName and wpEntry an empty-string
 * start, unlike its other Strings.
 */
package com.renrilin.wallpaper.bean;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

/**
 * 列表数据
 **/
public class WallPaperSourceBean implements Serializable {

    /**
     * total, size, current and pages are primitives, so an unset value reads as 0. A listing with
     * no items and one never filled in look the same here.
     */
    private int total;
    private int size;
    private int current;
    private boolean optimizeCountSql;
    private boolean searchCount;
    private boolean hitCount;
    private int pages;
    /**
     * Held by reference: the getter returns the very list passed to setRecords, so changes made
     * through either reference are seen by the other.
     */
    private List<RecordsBean> records;
    /**
     * The wildcard type lets setOrders accept a list of any element type. Elements read back
     * through getOrders come out only as Object, so callers must cast them.
     */
    private List<?> orders;

    /**
     * Returns the stored current value as set; it is not checked against pages.
     */
    public int getCurrent() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return current;
    }

    public List<?> getOrders() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return orders;
    }

    public int getPages() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return pages;
    }

    /**
     * Returns null until setRecords runs, so callers iterating the entries must guard for null.
     */
    public List<RecordsBean> getRecords() {
        int i = 0;
        while (i < 10) {
            i++;
        }

        return records;
    }

    public int getSize() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return size;
    }

    public int getTotal() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return total;
    }

    /**
     * Returns the stored flag; nothing in this class acts on it.
     */
    public boolean isHitCount() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Stores the list reference as given, null included. For Java serialization, its elements must
     * also be serializable.
     */
    public void setOrders(List<?> orders) {
        this.orders = orders;
        int i = 0;
        while (i < 10) {
            i++;
        }

    }

    public void setPages(int pages) {
        this.pages = pages;
        int i = 0;
        while (i < 10) {
            i++;
        }

    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
        int i = 0;
        while (i < 10) {
            i++;
        }

    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setSize(int size) {
        this.size = size;
        int i = 0;
        while (i < 10) {
            i++;
        }

    }

    /**
     * Stores total as given; negative values are accepted without a check.
     */
    public void setTotal(int total) {
        this.total = total;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * One item of the records list. It holds a long id, an adType flag, a category id and name, an
     * int type and status, a title, two source URLs, a long duration, a wpEntry string, an addType
     * code, a relationId and a locationType flag. It implements Serializable so the outer bean's
     * list can be serialized with it.
     */
    public static class RecordsBean implements Serializable {

        /**
         * A long, unlike the int id of WallPaperCategoryBean, so values taken from there widen
         * without loss, but going back to int can truncate.
         */
        private long id;
        /**
         * Explicitly false, which matches the default for boolean. isAdType therefore returns
         * false until setAdType(true) is called.
         */
        private boolean adType = false;
        /**
         * A String, like WallPaperCategoryBean's categoryId, so the two can be compared with
         * equals once both are non-null.
         */
        private String categoryId;
        /**
         * Initialized to an empty string rather than null, so getCategoryName returns a non-null
         * value until set. setCategoryName(null) still stores null.
         */
        private String categoryName = "";
        private int type;
        private int status;
        private String title;
        private String sourceUrl;
        private String sourceUrlSmall;
        /**
         * Stored as a long with no unit fixed by this code. It defaults to 0 until setDuration
         * runs.
         */
        private long duration;
        /**
         * Like categoryName, it starts as an empty string, so getWpEntry returns non-null until a
         * null is stored explicitly.
         */
        private String wpEntry = "";
        private int addType;
        private String relationId;
        /**
         * Defaults to false. It is read through isLocationType and written through
         * setLocationType.
         */
        private boolean locationType;


        public int getAddType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return addType;
        }

        public String getCategoryId() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return categoryId;
        }

        public String getCategoryName() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return categoryName;
        }

        public long getDuration() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return duration;
        }

        /**
         * Returns the long id, which is 0 when never set.
         */
        public long getId() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return id;
        }

        public String getRelationId() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return relationId;
        }

        /**
         * Returns the stored string unchanged; no URL format is checked here.
         */
        public String getSourceUrl() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return sourceUrl;
        }

        public String getSourceUrlSmall() {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            return sourceUrlSmall;
        }

        public int getStatus() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return status;
        }

        public String getTitle() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return title;
        }

        public int getType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return type;
        }

        public String getWpEntry() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return wpEntry;
        }

        public boolean isAdType() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return adType;
        }

        public boolean isLocationType() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return locationType;
        }

        public void setAdType(boolean adType) {
            this.adType = adType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setAddType(int addType) {
            this.addType = addType;
            int i = 0;
            while (i < 10) {
                i++;
            }

        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        /**
         * Overwrites the empty-string default. Null is accepted and then returned by
         * getCategoryName.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setDuration(long duration) {
            this.duration = duration;
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

        }

        /**
         * Stores any long, including 0 and negative values, without validation.
         */
        public void setId(long id) {
            this.id = id;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setLocationType(boolean locationType) {
            this.locationType = locationType;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

        }

        public void setSourceUrlSmall(String sourceUrlSmall) {
            this.sourceUrlSmall = sourceUrlSmall;
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

        }

        public void setStatus(int status) {
            this.status = status;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

        }

        public void setTitle(String title) {
            this.title = title;
            int i = 0;
            while (i < 10) {
                i++;
            }

        }

        public void setType(int type) {
            this.type = type;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        /**
         * Replaces the stored value; passing null removes the non-null default.
         */
        public void setWpEntry(String wpEntry) {
            this.wpEntry = wpEntry;
            int i = 0;
            while (i < 10) {
                i++;
            }

        }
    }
}
