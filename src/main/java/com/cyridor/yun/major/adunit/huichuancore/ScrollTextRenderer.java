package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 스크롤 텍스트 renderer - 한 문자의 스크롤 전환 및 렌더링 담당
 * <p>
 * 현재 문자에서 목표 문자로 전환할 때 문자 리스트를 구성하고,
 * 진행률(0.0 - 1.0)에 따라 Y 오프셋을 계산하여 현재 문자와 위/아래 문자를 그립니다.
 */
public class ScrollTextRenderer {
    // === 핵심 상태 ===
    // 현재 표시되는 문자
    public char currentChar = '\0';
    // 목표 문자 (전환 후의 문자)
    public char targetChar = '\0';
    // 표시 너비(픽셀): 전환 시작 시 max(startWidth, endWidth)
    public float displayWidth;

    // === 전환 애니메이션 상태 ===
    // 전환 시작 시의 currentWidth
    public float startWidth;
    // 목표 문자의 너비(픽셀)
    public float endWidth;
    // 현재 문자 너비(픽셀): 전환 중 startWidth -> endWidth 로 선형 변화
    public float currentWidth;
    // 마지막으로 그려진 메인 문자의 Y 오프셋
    public float scrollOffset;
    // 전환 시작 시의 scrollOffset: 진행률에 따라 0 으로 줄어듦
    public float startScrollOffset;

    // === 텍스트 측정 ===
    public final TextSegment[] segments;
    public final TextMeasurer measurer;

    // === 세션 상태 ===
    // 현재 전환의 문자 리스트 (예: 'A','1')
    public char[] chars;
    // 메인 문자의 Y 오프셋(픽셀)
    public float yOffset;
    // 메인 문자의 인덱스
    public int charIndex;
    // 시작 문자 인덱스
    public int rangeStart;
    // 목표 문자 인덱스
    public int rangeEnd;
    // 줄 높이(픽셀)
    public float lineHeight;
    // 스크롤 방향: 1 = 인덱스 증가, -1 = 인덱스 감소
    public int direction;

    /**
     * ScrollTextRenderer 생성자
     *
     * @param segments 텍스트 세그먼트 배열
     * @param measurer 텍스트 측정기（문자 너비, 줄 높이 계산）
     */
    public ScrollTextRenderer(TextSegment[] segments, TextMeasurer measurer) {
        this.segments = segments;
        this.measurer = measurer;
    }

    /**
     * 현재 표시되는 문자 get
     */
    public char getCurrentChar() {
        return currentChar;
    }

    /**
     * 텍스트 표시 너비 get(픽셀)
     */
    public float getDisplayWidth() {
        updateEndWidth();
        return displayWidth;
    }

    /**
     * 현재 문자 너비 get(픽셀)
     * <p>
     * 이 값은 전환 중 startWidth와 endWidth 사이에서 변화함
     *
     * @return 현재 문자 너비 (픽셀)
     */
    public float getCurrentWidth() {
        updateEndWidth();
        return currentWidth;
    }

    /**
     * 전환용 문자 리스트 빌드
     * <p>
     * 일치하는 세그먼트가 있으면 그 세그먼트의 문자 리스트와 시작/목표 인덱스를 사용함;
     * 그렇지 않으면 currentChar 와 targetChar 로 간단한 리스트를 구성함.
     */
    public final void resolveSegment() {
        chars = null;
        for (int i = 0; i < segments.length; i++) {
            TextSegment.SegmentMatch match = segments[i].findMatch(currentChar, targetChar, measurer.getScrollingDirection());
            if (match != null) {
                chars = segments[i].getCharacters();
                rangeStart = match.start;
                rangeEnd = match.end;
            }
        }
        if (chars == null) {
            if (currentChar == targetChar) {
                chars = new char[]{currentChar};
                rangeStart = rangeEnd = 0;
            } else {
                // 간단한 2 문자 리스트
                chars = new char[]{currentChar, targetChar};
                rangeStart = 0;
                rangeEnd = chars.length - 1;
            }
        }
    }

    /**
     * 캔버스에 메인 문자와 그 위/아래 문자를 렌더링
     * <p>
     * 메인 문자가 그려지면 currentChar 와 scrollOffset 을 갱신합니다.
     * 위 문자(charIndex + 1)는 yOffset - lineHeight, 아래 문자(charIndex - 1)는 yOffset + lineHeight 에 그립니다.
     *
     * @param canvas 렌더링 캔버스
     * @param paint  텍스트 렌더링 페인트
     */
    public void draw(Canvas canvas, Paint paint) {
        float baseline = yOffset;

        if (drawChar(canvas, paint, chars, charIndex, baseline)) {
            if (charIndex >= 0) {
                currentChar = chars[charIndex];
            }
            scrollOffset = yOffset;
        }

        drawChar(canvas, paint, chars, charIndex + 1, baseline - lineHeight);
        drawChar(canvas, paint, chars, charIndex - 1, baseline + lineHeight);
    }

    /**
     * 글자 리스트의 한 문자를 렌더링
     *
     * @param canvas 캔버스
     * @param paint 페인트
     * @param index 글자 리스트에 대한 색인 (유효한 색인만 렌더링됨)
     * @param baseline 기준선 Y 좌표
     * @return 문자를 그렸으면 true
     */
    public final boolean drawChar(Canvas canvas, Paint paint, char[] chars, int index, float baseline) {
        if (index < 0 || index >= chars.length) {
            return false;
        }
        canvas.drawText(chars, index, 1, 0, baseline, paint);
        return true;
    }

    /**
     * 문자 전환 시작
     * <p>
     * 너비를 다시 계산하고 문자 리스트와 스크롤 방향을 정한 뒤,
     * 현재 scrollOffset 을 startScrollOffset 으로 옮깁니다.
     *
     * @param targetChar 전환 목표 문자
     */
    public void setTargetChar(char targetChar) {
        this.targetChar = targetChar;
        this.startWidth = currentWidth;
        this.endWidth = measurer.measureWidth(targetChar);
        this.displayWidth = Math.max(this.startWidth, this.endWidth);
        resolveSegment();
        boolean downward = rangeEnd >= rangeStart;
        this.direction = downward ? 1 : -1;
        this.startScrollOffset = scrollOffset;
        this.scrollOffset = 0;
    }

    /**
     * 전환 진행률 업데이트
     * <p>
     * 진행률에 따라 yOffset, charIndex, currentWidth 를 계산합니다.
     * 진행률이 1.0 이면 currentChar 를 targetChar 로 바꾸고 오프셋을 0 으로 되돌립니다.
     *
     * @param progress 전환 진행률 (0.0 - 1.0)
     */
    public void setProgress(float progress) {
        if (progress == 1.0f) {
            currentChar = targetChar;
            startScrollOffset = scrollOffset = 0;
        }
        float lineHeight = measurer.getLineHeight();
        float t = Math.abs(rangeEnd - rangeStart) * lineHeight * progress / lineHeight;
        int yi = (int) t;
        yOffset = startScrollOffset * (1 - progress) + (t - yi) * lineHeight * direction;
        charIndex = rangeStart + yi * direction;
        this.lineHeight = lineHeight;
        // 전환 진행 중에는 currentWidth가 startWidth와 endWidth 사이에서 변화함
        currentWidth = startWidth + (endWidth - startWidth) * progress;
    }

    /**
     * 목표 문자 너비 재측정
     * <p>
     * 전환이 끝난 상태(currentWidth == endWidth)에서 목표 문자의 측정 너비가 달라졌으면
     * endWidth, currentWidth, displayWidth 를 새 너비로 갱신합니다.
     */
    public final void updateEndWidth() {
        float endWidth = measurer.measureWidth(targetChar);
        if (currentWidth == this.endWidth && this.endWidth != endWidth) {
            this.endWidth = endWidth;
            this.currentWidth = endWidth;
            this.displayWidth = endWidth;
        }
    }

    /**
     * 표시 너비를 현재 문자 너비로 맞춤
     */
    public void snapToCurrent() {
        updateEndWidth();
        displayWidth = currentWidth;
    }
}
