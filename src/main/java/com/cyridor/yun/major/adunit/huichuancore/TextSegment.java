/*
 * Holds a ticker's character list and works out where an animation between two characters starts
 * and ends. The constructor lays the list out as the empty character followed by two copies of the
 * list, so an index can run past the first copy and wrap around. indexOf gives a character's place
 * in the first copy. findMatch turns two places into start and end indexes, taking the shorter way
 * round or a forced direction.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TextSegment {

    public final int size;
    public final char[] characters;
    public final Map<Character, Integer> indexMap;

    public TextSegment(String characters) {
        // Index 0 is reserved for '\0', so that character may not appear in the list itself.
        if (characters.contains(Character.toString('\0'))) {
            throw new IllegalArgumentException(
                    "You cannot include TickerUtils.EMPTY_CHAR in the character list.");
        }
        char[] charArray = characters.toCharArray();
        size = charArray.length;
        indexMap = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // If a character is repeated, the map keeps its later position.
            indexMap.put(charArray[i], i);
        }

        // Build our array
        this.characters = new char[size * 2 + 1];
        // The first character is always the empty character.
        this.characters[0] = '\0';
        for (int i = 0; i < size; i++) {
            this.characters[1 + i] = charArray[i];
            this.characters[1 + size + i] = charArray[i];
        }
    }

    public char[] getCharacters() {
        return characters;
    }

    public SegmentMatch findMatch(char charFrom, char charTo, TickerView.ScrollingDirection direction) {
        int iFrom = indexOf(charFrom);
        int iTo = indexOf(charTo);

        // Null is returned when either character is not in the list.
        if (iFrom < 0 || iTo < 0) {
            return null;
        }

        switch (direction) {
            default:
            case ANY:
                // Edge case: we are going "to" or "from" the empty character.
                if (charFrom != '\0' && charTo != '\0') {
                    // Example with "0123456789": going from '9' (index 10) to '1' (index 2),
                    // 10-10+2=2 is less than 10-2=8, so end becomes 12 and the roll passes through
                    // '0' rather than back down eight places.
                    if (iTo < iFrom) {
                        // Scroll down
                        if (size - iFrom + iTo < iFrom - iTo) {
                            iTo += size;
                        }

                    } else if (iFrom < iTo) {
                        // Scroll up
                        if (size - iTo + iFrom < iTo - iFrom) {
                            iFrom += size;
                        }
                    }
                }
                break;

            case DOWN:
                if (charTo == '\0') {
                    // Moving down to the empty character ends at the array length, which is 21 for
                    // a ten-character list.
                    iTo = characters.length;
                } else if (iTo < iFrom) {
                    // Scroll down
                    iTo += size;
                }
                break;

            case UP:
                // Up always puts start above end: '1' to '9' gives start 2+10=12 and end 10.
                if (iFrom < iTo) {
                    // Scroll up
                    iFrom += size;
                }
                break;
        }
        return new SegmentMatch(iFrom, iTo);
    }

    public Set<Character> getCharacterSet() {
        return indexMap.keySet();
    }

    public final int indexOf(char character) {
        if (character == '\0') {
            // The empty character is always at position 0.
            return 0;
        } else if (indexMap.containsKey(character)) {
            // Add 1 because the empty character is at 0.
            return indexMap.get(character) + 1;
        } else {
            // Invalid character.
            return -1;
        }
    }

    /**
     * Start and end are indexes into characters, and start may be larger than end.
     */
    public class SegmentMatch {
        public final int start;
        public final int end;

        public SegmentMatch(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
