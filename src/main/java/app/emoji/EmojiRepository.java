/*
 * Keeps the emoji panel's contents as one space-separated literal. Each call to getAll builds a
 * new list, with one EmojiGroup per piece.
 */
package app.emoji;

import java.util.ArrayList;
import java.util.List;

/** The emojis of the keyboard's emoji panel, in panel order. */
public final class EmojiRepository {
    /**
     * Every concatenated piece but the last ends in exactly one space, so splitting on a single
     * space yields no empty entries; a doubled space would add an empty emoji.
     */
    private static final String EMOJIS = "😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 🙃 😉 😌 😍 🥰 😘 😗 😙 😚 😋 😛 😝 😜 🤪 🤨 🧐 🤓 😎 🤩 🥳 😏 😒 😞 😔 😟 😕 🙁 😣 😖 😫 😩 🥺 😢 😭 😤 😠 😡 🤬 🤯 😳 🥵 🥶 😱 😨 😰 😥 😓 🤗 🤔 🤭 🤫 🤥 😶 😐 😑 😬 🙄 😯 😦 😧 😮 😲 🥱 😴 🤤 😪 😵 🤐 🥴 🤢 🤮 🤧 😷 🤒 🤕 🤑 🤠 😈 👿 👻 💀 👽 🤖 💩 😺 😸 😹 😻 😼 😽 🙀 😿 😾 "
            + "👋 🤚 ✋ 🖖 👌 🤏 ✌️ 🤞 🤟 🤘 🤙 👈 👉 👆 👇 ☝️ 👍 👎 ✊ 👊 🤛 🤜 👏 🙌 👐 🤲 🙏 💪 "
            + "❤️ 🧡 💛 💚 💙 💜 🖤 🤍 🤎 💔 💕 💞 💓 💗 💖 💘 💝 ✨ ⭐ 🌟 🔥 💯 🎉 🎂 🎁 🌹 🌸 🌈 ☀️ 🌙 ⚡ ☔ ❄️ "
            + "🐶 🐱 🐭 🐹 🐰 🦊 🐻 🐼 🐨 🐯 🦁 🐮 🐷 🐸 🐵 🐔 🐧 🐦 🦄 🐝 🦋 🐢 🐙 🐬 "
            + "🍎 🍓 🍒 🍑 🍍 🍌 🍉 🍇 🍔 🍟 🍕 🍦 🍩 🍪 🍫 ☕ 🍺 ⚽ 🏀 🎮 🎵 🎧 📷 💡 📌 ✅ ❌";

    private EmojiRepository() {
    }

    public static List<EmojiGroup> getAll() {
        List<EmojiGroup> all = new ArrayList<>();
        for (String emoji : EMOJIS.split(" ")) {
            all.add(new EmojiGroup(emoji));
        }
        return all;
    }
}
