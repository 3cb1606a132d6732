/*
 * Two string helpers for JSON-like text. One pretty-prints by inserting line breaks and tab
 * indents. The other turns backslash escape sequences back into characters. Both work one
 * character at a time and keep no state between calls.
 */
package com.welvovel.foundation.util;

/**
 * json格式化处理
 *
 */
public class JsonUtil {
    /**
     * Null or empty input gives an empty string. Each opening brace or bracket ends the line and
     * indents one more tab. Each closing one starts a new line and outdents before it is written.
     * Each comma ends the line at the current depth. Existing whitespace is copied as is, and
     * quoted strings get no special handling; only a comma right after a backslash stays on its
     * line. For {"a":1,"b":[2]} the result has six lines: {, tab "a":1, then tab "b":[, two tabs
     * 2, tab ], and }.
     */
    public static String formatJson(String json) {
        if(json == null || "".equals(json)){
            return "";
        }
        StringBuilder result = new StringBuilder();
        int count = 0;
        char preChar = 0;
        for (int index = 0; index < json.length(); index++) {
            char currentChar = json.charAt(index);
            if (',' == currentChar) {
                result.append(currentChar);
                // 转义的逗号不换行
                if(preChar != '\\') {
                    result.append('\n');
                    addIndentBlank(result, count);
                }
            } else if ('{' == currentChar || '[' == currentChar) {
                result.append(currentChar).append('\n');
                ++count;
                addIndentBlank(result, count);
            } else if ('}' == currentChar || ']' == currentChar) {
                result.append('\n');
                // Depth drops before indenting so the closer lines up with its opener; more
                // closers than openers push count below zero, where addIndentBlank writes nothing.
                --count;
                addIndentBlank(result, count);
                result.append(currentChar);
            } else {
                result.append(currentChar);
            }
            // Remembered for the backslash check on the next comma.
            preChar = currentChar;
        }
        return result.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }


    /**
     * 将unicode转义序列转化为对应字符
     */
    public static String decodeUnicode(String str) {
        char aChar;
        int len = str.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len;) {
            aChar = str.charAt(x++);
            if (aChar == '\\') {
                aChar = str.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = str.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    // Four hex digits reach at most 0xFFFF, so the value always fits in one char.
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }
}
