/*
 * Turns one ad response into one or more offer rows and converts each row into ContentValues for
 * the database. parseOffers reads a list value from the ad. When that value is present, each JSON
 * array element becomes its own record, and the fields shared by all records come from
 * fromRequest. When it is empty, one record is filled straight from the ad's values.
 * toContentValues gives every field a column except id, and stores extras as a JSON string.
 */
package com.elravo.dai.cache;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elravo.sdk.common.model.AdData;
import com.elravo.sdk.util.StringUtil;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfferRecord {

    public String slotId;
    public String adnId;
    public String source;
    public String title;
    public String description;
    public String price;
    public String iconUrl;
    public String sales;
    public String imageUrl;
    public String appName;
    public String packageName;
    public String extra;
    /**
     * Milliseconds taken from the ad. If that value is missing or not a number, the time of
     * parsing is used instead.
     */
    public long timestamp;
    /**
     * The ad's value map, plus, for array items, an entry that holds that one item.
     */
    public Map<String, String> extras;
    public long id;

    @NonNull
    public static List<OfferRecord> parseOffers(@NonNull AdData cleanAd) {
        // Returns an empty list only when the data is non-empty but fails to parse before any
        // element is handled.
        List<OfferRecord> records = new ArrayList<>();
        String data = cleanAd.getValue(StringDecoder.decode(""));
        if (StringUtil.isNotEmpty(data)) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // For example, an array of three objects gives three records that share slotId,
                // adnId, source and the app fields, but each has its own title, price and image.
                for (int i = 0; i < jsonArray.length(); i++) {
                    OfferRecord offerRecord = fromRequest(cleanAd);
                    JSONObject object = jsonArray.getJSONObject(i);
                    // optString with a "" fallback leaves fields empty instead of null when the
                    // element lacks a key.
                    offerRecord.title = object.optString(StringDecoder.decode(""), "");
                    offerRecord.description = object.optString(StringDecoder.decode(""), "");
                    offerRecord.price = object.optString(StringDecoder.decode(""), "");
                    offerRecord.sales = object.optString(StringDecoder.decode(""), "");
                    offerRecord.imageUrl = object.optString(StringDecoder.decode(""), "");
                    offerRecord.extra = object.optString(StringDecoder.decode(""), "");
                    Map<String, String> extras = cleanAd.getValueMap();
                    // The item is wrapped in a one-element JSON array, so each record carries only
                    // its own item in the same array shape.
                    JSONArray array = new JSONArray();
                    array.put(object);
                    extras.put(StringDecoder.decode(""), array.toString());
                    offerRecord.extras = extras;
                    records.add(offerRecord);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            // 本身数据为非json
            OfferRecord offerRecord = fromRequest(cleanAd);
            offerRecord.title = cleanAd.getValue(StringDecoder.decode(""));
            offerRecord.description = cleanAd.getValue(StringDecoder.decode(""));
            offerRecord.price = cleanAd.getValue(StringDecoder.decode(""));
            offerRecord.sales = cleanAd.getValue(StringDecoder.decode(""));
            offerRecord.imageUrl = cleanAd.getValue(StringDecoder.decode(""));
            offerRecord.extras = cleanAd.getValueMap();
            records.add(offerRecord);
        }
        return records;
    }

    /**
     * Fills in only the fields that are the same for every offer in one ad.
     */
    private static OfferRecord fromRequest(@NonNull AdData cleanAd) {
        OfferRecord record = new OfferRecord();
        record.slotId = cleanAd.getValue(StringDecoder.decode(""));
        record.adnId = cleanAd.getValue(StringDecoder.decode(""));
        record.source = cleanAd.getValue(StringDecoder.decode(""));
        record.iconUrl = cleanAd.getValue(StringDecoder.decode(""));
        record.appName = cleanAd.getValue(StringDecoder.decode(""));
        record.packageName = cleanAd.getValue(StringDecoder.decode(""));
        try {
            String time = cleanAd.getValue(StringDecoder.decode(""));
            // A null value also fails here, because parseLong throws NumberFormatException for it.
            // The catch then uses the current time.
            record.timestamp = Long.parseLong(time);
        } catch (Throwable throwable) {
            record.timestamp = System.currentTimeMillis();
        }
        return record;
    }

    /**
     * There are 14 columns. id is not written, so the caller cannot set row ids through this
     * method.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), slotId);
        values.put(StringDecoder.decode(""), adnId);
        values.put(StringDecoder.decode(""), source);
        values.put(StringDecoder.decode(""), title);
        values.put(StringDecoder.decode(""), description);
        values.put(StringDecoder.decode(""), price);
        values.put(StringDecoder.decode(""), iconUrl);
        values.put(StringDecoder.decode(""), sales);
        values.put(StringDecoder.decode(""), imageUrl);
        values.put(StringDecoder.decode(""), appName);
        values.put(StringDecoder.decode(""), packageName);
        values.put(StringDecoder.decode(""), extra);
        values.put(StringDecoder.decode(""), timestamp);
        values.put(StringDecoder.decode(""), JSON.toJSONString(extras));
        return values;
    }

    @Override
    public String toString() {
        // Numeric fields and extras are printed unquoted. Each string field is followed by a
        // closing quote.
        return StringDecoder.decode("") + id +
                StringDecoder.decode("") + slotId + '\'' +
                StringDecoder.decode("") + adnId + '\'' +
                StringDecoder.decode("") + source + '\'' +
                StringDecoder.decode("") + title + '\'' +
                StringDecoder.decode("") + description + '\'' +
                StringDecoder.decode("") + price + '\'' +
                StringDecoder.decode("") + iconUrl + '\'' +
                StringDecoder.decode("") + sales + '\'' +
                StringDecoder.decode("") + imageUrl + '\'' +
                StringDecoder.decode("") + appName + '\'' +
                StringDecoder.decode("") + packageName + '\'' +
                StringDecoder.decode("") + extra + '\'' +
                StringDecoder.decode("") + timestamp +
                StringDecoder.decode("") + extras +
                '}';
    }
}
