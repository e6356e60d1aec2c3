/*
 * Turns system emoji in text into the bracketed text entries of the default_smiley_texts resource.
 * The constructor pairs emoji and texts by position and keys each pair by the emoji's first code
 * point. parseEmoji then walks the input one code point at a time and replaces each mapped one.
 * The single shared instance is built lazily from the application context.
 */
package com.dorrarex.life.im;

import android.content.Context;

import com.dorrarex.life.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 把输入中的系统表情(Unicode emoji)换成 default_smiley_texts 里对应的 [表情] 文本。
 */
public class EmojiParser {

    /**
     * 依次对应 default_smiley_texts 的前几项（[微笑] 到 [OK]），"-" 表示没有对应的 emoji。
     */
    private static final String EMOJIS = "🙂 😕 😍 😳 😎 😢 😊 🤐 😴 😭 😅 😡 😜 😁 😮 🙁 🆒 😰 😫 🤮 "
            + "🤭 😄 🙄 😤 😋 😪 😱 😓 😆 😌 💪 🤬 ❓ 🤫 😵 🤪 😩 💀 🔨 👋 "
            + "😥 👃 👏 😖 😏 😠 - 🥱 😒 🥺 😞 😈 😘 😨 😔 🔪 🍉 🍺 🏀 🏓 "
            + "☕ 🍚 🐷 🌹 🥀 💋 ❤ 💔 🎂 ⚡ 💣 🗡 ⚽ 🐞 💩 🌙 ☀ 🎁 🤗 👍 "
            + "👎 🤝 ✌ 🙏 - 👊 - 🤟 🙅 👌";

    /**
     * Emoji presentation selector, which often follows a symbol such as ❤. It is dropped after a
     * replaced emoji so no stray invisible character is left behind.
     */
    private static final int VARIATION_SELECTOR = 0xFE0F;

    private static EmojiParser sInstance;

    /**
     * Keyed by the first code point of each emoji, so a lookup matches single code points only.
     */
    private final Map<Integer, String> emojiToText = new HashMap<>();

    private EmojiParser(Context context) {
        String[] texts = context.getResources().getStringArray(R.array.default_smiley_texts);
        String[] emojis = EMOJIS.split(" ");
        // Stops at the shorter of the two lists. Each "-" still takes up its position, so the
        // emoji after it stay paired with the right text.
        for (int i = 0; i < emojis.length && i < texts.length; i++) {
            if (!"-".equals(emojis[i])) {
                emojiToText.put(emojis[i].codePointAt(0), texts[i]);
            }
        }
    }

    public static synchronized EmojiParser getInstance(Context context) {
        if (sInstance == null) {
            // The application context keeps the shared instance from holding an Activity.
            // synchronized makes sure only one instance is built even when threads race.
            sInstance = new EmojiParser(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Null gives "". Unmapped code points, including surrogate pairs, are copied unchanged. For
     * example, "a🙂" followed by U+FE0F and "b" becomes "a", the first default_smiley_texts entry,
     * then "b".
     */
    public String parseEmoji(String input) {
        if (input == null) {
            return "";
        }
        StringBuilder result = new StringBuilder(input.length());
        int i = 0;
        while (i < input.length()) {
            int cp = input.codePointAt(i);
            i += Character.charCount(cp);
            String text = emojiToText.get(cp);
            if (text == null) {
                result.appendCodePoint(cp);
                continue;
            }
            result.append(text);
            if (i < input.length() && input.codePointAt(i) == VARIATION_SELECTOR) {
                i += Character.charCount(VARIATION_SELECTOR);
            }
        }
        return result.toString();
    }
}
