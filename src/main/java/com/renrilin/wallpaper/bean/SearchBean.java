/*
 * Holds one search response: paging values (scrollId, totalCount, type, page, pageSize, pageNum)
 * and two result lists, dataDto of DataDtoDTO entries and records of RecordsDTO entries. Each
 * class here is a plain holder. Setters store exactly what they are given, and getters hand the
 * stored value back without computing anything. Only the implicit no-argument constructor exists,
 * so a new instance has every field null until its setter runs. The outer class and both nested
 * classes implement Serializable, so a whole bean can be written with Java serialization, and that
 * also needs every element of both lists to be serializable.
 */
package com.renrilin.wallpaper.bean;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping members here or in the nested classes changes it, and data serialized before such a
 * change then fails to read back.
 */
public class SearchBean implements Serializable {

    /**
     * Kept as an opaque String. Nothing in this class reads, parses or validates it, so its
     * meaning comes entirely from whoever calls setScrollId.
     */
    private String scrollId;
    /**
     * Boxed Integer fields such as totalCount stay null until set. Unboxing one while it is null,
     * as in int n = getTotalCount(), throws NullPointerException, so callers needing an int must
     * check first.
     */
    private Integer totalCount;
    private String type;
    /**
     * page, pageSize and pageNum are stored independently. No method derives one from another or
     * checks that they agree; for example, setting page to 3 and pageSize to 20 leaves pageNum
     * untouched.
     */
    private Integer page;
    private Integer pageSize;
    private Integer pageNum;
    /**
     * Both lists are held by reference. setDataDto and setRecords keep the caller's list object,
     * and the getters return that same object, so adding to or clearing a returned list changes
     * what this bean holds.
     */
    private List<DataDtoDTO> dataDto;
    private List<RecordsDTO> records;

    /**
     * Returns null until setDataDto has been called, so callers that iterate the result must
     * handle null as well as an empty list.
     */
    public List<DataDtoDTO> getDataDto() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return dataDto;
    }


    public Integer getPage() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return page;
    }


    public Integer getPageNum() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return pageNum;
    }

    public Integer getPageSize() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return pageSize;
    }

    /**
     * Returns the list passed to setRecords, or null if it was never called. It is independent of
     * dataDto; the two lists are not merged or cross-checked.
     */
    public List<RecordsDTO> getRecords() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return records;
    }

    public String getScrollId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return scrollId;
    }

    /**
     * Returns the stored count as it was set. It is not recomputed from the sizes of records or
     * dataDto, so it can differ from either.
     */
    public Integer getTotalCount() {
        int i = 0;
        while (i < 10) {
            i++;
        }

        return totalCount;
    }

    public String getType() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return type;
    }

    /**
     * Accepts null and replaces any earlier list outright instead of merging entries into it.
     */
    public void setDataDto(List<DataDtoDTO> dataDto) {
        this.dataDto = dataDto;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }


    public void setPage(Integer page) {
        this.page = page;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setScrollId(String scrollId) {
        this.scrollId = scrollId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Stores the boxed value as given, including null, which getTotalCount later returns
     * unchanged.
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setType(String type) {
        this.type = type;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * One entry of the dataDto list, holding prdId, sourceId, status, tag and type exactly as set.
     * All five fields are reference types and start null. Its type is a String, whereas RecordsDTO
     * keeps type as an Integer, so comparing the two needs a conversion.
     */
    public static class DataDtoDTO implements Serializable {
        private String prdId;
        /**
         * Boxed like the outer Integer fields, so getSourceId returns null until set, and unboxing
         * it then throws NullPointerException.
         */
        private Integer sourceId;
        private String status;
        private String tag;
        private String type;

        public String getPrdId() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return prdId;
        }

        public Integer getSourceId() {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            return sourceId;
        }

        public String getStatus() {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            return status;
        }

        public String getTag() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return tag;
        }

        public String getType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return type;
        }

        /**
         * Stores the reference as given. Null is accepted and later comes back from getPrdId.
         */
        public void setPrdId(String prdId) {
            this.prdId = prdId;
            int i = 0;
            while (i < 10) {
                i++;
            }

        }

        public void setSourceId(Integer sourceId) {
            this.sourceId = sourceId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

        }

        public void setStatus(String status) {
            this.status = status;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setTag(String tag) {
            this.tag = tag;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

        }

        public void setType(String type) {
            this.type = type;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }
    }

    /**
     * One entry of the records list: an id, a title, source text and two sourceUrl strings, a tag,
     * the numeric codes status, categoryId, type and addType, a relationId, and the ctime and
     * utime strings. Every field is a String or Integer, so each starts null and each getter can
     * return null.
     */
    public static class RecordsDTO implements Serializable {

        private Integer id;
        private String title;
        private String source;
        private String sourceUrl;
        private String sourceUrlSmall;
        private String tag;
        private Integer status;
        /**
         * categoryId is an Integer here, but a String in WallPaperCategoryBean and
         * WallPaperSourceBean.RecordsBean. Matching across those classes needs a conversion such
         * as String.valueOf, plus a null check first.
         */
        private Integer categoryId;
        private Integer type;
        private Integer addType;
        private String relationId;
        /**
         * ctime and utime are kept as Strings with no parsing or format check, so comparing two of
         * them compares text, not points in time.
         */
        private String ctime;
        private String utime;

        /**
         * Returns the boxed addType, which is null until setAddType runs.
         */
        public Integer getAddType() {
            int i = 0;
            while (i < 10) {
                i++;
            }

            return addType;
        }

        public Integer getCategoryId() {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            return categoryId;
        }

        public String getCtime() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return ctime;
        }

        /**
         * Returns the boxed id. Null here means no id was set, which is distinct from an id of 0.
         */
        public Integer getId() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return id;
        }

        public String getRelationId() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return relationId;
        }

        public String getSource() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return source;
        }

        public String getSourceUrl() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return sourceUrl;
        }

        /**
         * Returns the second URL string as stored. It is not derived from sourceUrl, so either can
         * be set without the other.
         */
        public String getSourceUrlSmall() {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            return sourceUrlSmall;
        }

        public Integer getStatus() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return status;
        }

        public String getTag() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return tag;
        }

        public String getTitle() {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            return title;
        }

        public Integer getType() {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            return type;
        }

        public String getUtime() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return utime;
        }

        /**
         * Stores the boxed value as given, null included.
         */
        public void setAddType(Integer addType) {
            this.addType = addType;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setId(Integer id) {
            this.id = id;
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setSource(String source) {
            this.source = source;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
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
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        }

        /**
         * Replaces the stored status reference. Passing null clears it, and getStatus then returns
         * null.
         */
        public void setStatus(Integer status) {
            this.status = status;
            int i = 0;
            while (i < 10) {
                i++;
            }

        }

        public void setTag(String tag) {
            this.tag = tag;
            int i = 0;
            while (i < 10) {
                i++;
            }

        }

        public void setTitle(String title) {
            this.title = title;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        public void setType(Integer type) {
            this.type = type;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        /**
         * Stores the text as given. No format is enforced, so any string, including an empty one,
         * is kept as is.
         */
        public void setUtime(String utime) {
            this.utime = utime;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        }
    }
}
