/*
 * Turns chat text into styled text: it colours #topic and @mention tokens and keyword hits with
 * foreground colour spans, and it puts drawable images over regex matches by looking up the
 * matched text as a field of R.drawable. One lazily created instance holds the smiley texts loaded
 * once from a string array resource, and keeps the first 280 of them as a separate list. The
 * colouring methods copy the input into a SpannableStringBuilder and return that copy.
 * dealExpression instead writes its spans into the SpannableString it is given.
 */
package com.dorrarex.life.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;

import com.dorrarex.life.R;
import com.sellario.CommonUtils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class SmileyParser {
    private static final String TAG = "SmileyParser";
    private final Context mContext;
    private final String[] mSmileyTexts;
    /**
     * Fixed at 280 slots, filled in the constructor from the start of mSmileyTexts.
     */
    private String[] twitterSmileyTexts = new String[280];

    private static SmileyParser sInstance;

    /**
     * The first call to either getInstance or init creates the instance, and later calls reuse it;
     * getInstance builds it from the application context.
     */
    public static SmileyParser getInstance() {
        if (sInstance == null) {
            sInstance = new SmileyParser(Utils.getApp().getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Does nothing if an instance already exists, so a context passed after the first creation is
     * ignored.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new SmileyParser(context);
        }
    }

    private SmileyParser(Context context) {
        mContext = context;
        mSmileyTexts = mContext.getResources().getStringArray(
                R.array.default_smiley_texts);
        // The resource array needs at least 280 entries, or this copy throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 280; i++)
            twitterSmileyTexts[i] = mSmileyTexts[i];
    }

    /**
     * Reads assets/emoji.xml and collects the text of every <e> element, in document order.
     */
    private String[] builderEmojiText() {
        List<String> emojiList = new ArrayList<>();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser pullParser = factory.newPullParser();
            pullParser.setInput(mContext.getAssets().open("emoji.xml"), "UTF-8");
            int event = pullParser.getEventType();//获取事件状态
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if(pullParser.getName().equals("e")) {
                            // nextText leaves the parser on the closing tag, and the next() call
                            // below then moves past it.
                            String emoji = pullParser.nextText();
                            emojiList.add(emoji);
                        }
                        break;
                    case XmlPullParser.END_TAG:

                        break;
                    case XmlPullParser.END_DOCUMENT:
                        Log.d("", "parse emoji complete");
                        break;
                }
                event = pullParser.next();//进入下一个元素并触发相应事件
            }
        } catch (Exception e) {
            // On any parse or IO failure, the entries collected so far are still returned.
            Log.e(TAG, e.toString(), e);
        }

        String[] emojis = new String[emojiList.size()];

        int i = 0;
        for(String str : emojiList) {
            // Wraps each entry in square brackets, so an entry "smile" becomes "[smile]".
            emojis[i ++] = "[" + str + "]";
        }

        return emojis;
    }

    static class Smileys {
        private static final int[] sIconIds = {
        };

        public static int getSmileyResource(int which) {
            return sIconIds[which];
        }
    }

    /**
     * Always 280, because the array length is fixed at construction.
     */
    public int getTwitterSmileyCount() {
        return twitterSmileyTexts.length;
    }

    public String getTwitterSmileyText(int which) {
        return twitterSmileyTexts[which];
    }

    public int getSmileyCount() {
        return mSmileyTexts.length;
    }

    public String getSmileyText(int which) {
        return mSmileyTexts[which];
    }

    private HashMap<String, Integer> buildSmileyToRes() {
        HashMap<String, Integer> smileyToRes = new HashMap<String, Integer>(
                mSmileyTexts.length);
        for (int i = 0; i < mSmileyTexts.length; i++) {
            smileyToRes.put(mSmileyTexts[i], Smileys.getSmileyResource(i));
        }
        return smileyToRes;
    }

    /**
     * Builds a single alternation of every smiley text, each quoted so that brackets match
     * literally. For texts "[a]" and "[b]" the result is "(\Q[a]\E|\Q[b]\E)".
     */
    private Pattern buildPattern() {
        StringBuilder patternString = new StringBuilder();
        patternString.append('(');
        for (String s : mSmileyTexts) {
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        // Replaces the trailing '|' with ')'. If mSmileyTexts were empty, the '(' itself would be
        // replaced, and compiling ")" would throw PatternSyntaxException.
        patternString.replace(patternString.length() - 1,
                patternString.length(), ")");
        Log.d("Key", patternString.toString());
        return Pattern.compile(patternString.toString());
    }


    /**
     * Colours topics and mentions blue. Spans are placed on the builder while matching the
     * original sequence, and the indexes line up because the builder holds the same characters.
     */
    public CharSequence swapTaskKeyWordSpan(CharSequence charSequence) {
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(charSequence);
        // The lazy match runs from '#' to the first following space and includes that space. In
        // "#run today", "#run " is coloured. A topic at the very end with no trailing space is not
        // matched.
        Pattern pattern = Pattern.compile("(#.*? )");
        Matcher matcher = pattern.matcher(charSequence);
        while (matcher.find()) {
            stylesBuilder.setSpan(new ForegroundColorSpan(Color.BLUE),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pattern = Pattern.compile("(@.*? )");
        matcher = pattern.matcher(charSequence);
        while (matcher.find()) {
            stylesBuilder.setSpan(new ForegroundColorSpan(Color.BLUE),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stylesBuilder;
    }

    /**
     * Topics are always blue, while mentions are black when isRead is true and blue otherwise.
     */
    public CharSequence swapTaskKeyWordSpan(CharSequence charSequence, boolean isRead) {
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(charSequence);
        Pattern pattern = Pattern.compile("(#.*? )");
        Matcher matcher = pattern.matcher(charSequence);
        while (matcher.find()) {
            stylesBuilder.setSpan(new ForegroundColorSpan(Color.BLUE),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pattern = Pattern.compile("(@.*? )");
        matcher = pattern.matcher(charSequence);
        while (matcher.find()) {
            if (isRead) {
                stylesBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                stylesBuilder.setSpan(new ForegroundColorSpan(Color.BLUE),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return stylesBuilder;
    }


    /**
     * 用指定颜色高亮 # 话题
     */
    public CharSequence swapTaskKeyWordSpan(CharSequence charSequence, int blue) {
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(charSequence);
        Pattern pattern = Pattern.compile("(#.*? )");
        Matcher matcher = pattern.matcher(charSequence);
        while (matcher.find()) {
            // Despite its name, blue is used as any ARGB colour int. Only # topics are coloured
            // here.
            stylesBuilder.setSpan(new ForegroundColorSpan(blue),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stylesBuilder;
    }


    /**
     * Same topic and mention matching as above, but topics get an opaque green of RGB 50, 149, 105
     * and mentions stay blue.
     */
    public CharSequence swapUserAndTaskKeyWordSpan(CharSequence charSequence) {
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(charSequence);
        Pattern pattern = Pattern.compile("(#.*? )");
        Matcher matcher = pattern.matcher(charSequence);
        while (matcher.find()) {
            stylesBuilder.setSpan(new ForegroundColorSpan(Color.argb(255, 50, 149, 105)),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pattern = Pattern.compile("(@.*? )");
        matcher = pattern.matcher(charSequence);
        while (matcher.find()) {
            stylesBuilder.setSpan(new ForegroundColorSpan(Color.BLUE),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stylesBuilder;
    }

    public CharSequence swapKeyword(String key,
                                    CharSequence charSequence) {
        SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(charSequence);
        // key is quoted, so brackets and other metacharacters in it match as plain text.
        Pattern pattern = Pattern.compile("(" + Pattern.quote(key) + ")");
        Matcher matcher = pattern.matcher(charSequence);
        // Every non-overlapping occurrence is coloured red. An empty key matches the empty string
        // at each position and yields zero-length spans.
        while (matcher.find()) {
            stylesBuilder.setSpan(new ForegroundColorSpan(Color.RED),
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置高亮样式
        }
        return stylesBuilder;
    }


    /**
     * Handles one image per call. It finds the first match at or after start whose text names an
     * R.drawable field with a non-zero value, and spans a decoded bitmap over it. It then recurses
     * from the end of that match with a fresh scan, so the recursion depth equals the number of
     * images placed. Other exceptions from reflection propagate to the caller.
     */
    public void dealExpression(Context context, SpannableString spannableString, Pattern patten, int start) throws Exception {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // Each recursive call rescans from index 0, so this skip passes over matches that the
            // outer calls already handled.
            if (matcher.start() < start) {
                continue;
            }
            // the matched text is looked up as a drawable resource name
            Field field;
            try {
                // Matched text that is not a drawable field name, such as text containing
                // brackets, is left without an image.
                field = R.drawable.class.getDeclaredField(key);
            } catch (NoSuchFieldException e) {
                continue;
            }
            // The static field is read with a null receiver, and its int value is parsed back from
            // its string form.
            int resId = Integer.parseInt(field.get(null).toString());
            if (resId != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                ImageSpan imageSpan = new ImageSpan(bitmap);
                int end = matcher.start() + key.length();
                spannableString.setSpan(imageSpan, matcher.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (end < spannableString.length()) {
                    // Example with pattern "f0[0-9]{2}" and text "hi f001 f002": the first call
                    // spans 3 to 7 and recurses with start 7. That call skips f001, spans f002
                    // from 8 to 12, and stops because 12 equals the length.
                    dealExpression(context, spannableString, patten, end);
                }
                // Ends this level once the recursive call has handled the rest of the string.
                break;
            }
        }
    }

    /**
     * zhengze is the caller's regex, compiled case-insensitively.
     */
    public SpannableString getExpressionString(Context context, String str, String zhengze) {
        SpannableString spannableString = new SpannableString(str);
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            // If processing fails partway, the spans added before the failure remain in the
            // returned string.
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }


    public boolean isEmoji(String txt) {
        // 表情符号的正则表达式
        String emoji = "(\\[.*?\\])";
        // 根据正则表达式生成模式对象
        Pattern p = Pattern.compile(emoji);
        // 将需要过滤的字符串传给Matcher，并查看是否匹配
        Matcher m = p.matcher(txt);
        // True when any bracketed run appears anywhere in the text, including "[]". It is not
        // checked against the smiley list, so "hi [x]" is true and "a]b[" is false.
        return m.find();
    }
}
