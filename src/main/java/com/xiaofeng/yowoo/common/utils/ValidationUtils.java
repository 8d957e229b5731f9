package com.xiaofeng.yowoo.common.utils;

/**
 * Input rules. Lengths are counted in width: a character outside Latin-1 (a Chinese character)
 * counts as two, which is what normalize makes visible.
 */
public class ValidationUtils {

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isValidCellPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** A contact phone: a mobile number or a landline with area code (010-12345678). */
    public static boolean isValidPhone(String phone) {
        return phone != null && (isValidCellPhone(phone.trim()) || phone.trim().matches("0\\d{2,3}-?\\d{7,8}"));
    }

    /** A password is 6 to 18 wide. */
    public static boolean isValidPassword(String password) {
        if (password == null) {
            return false;
        }
        int width = normalize(password).length();
        return width >= 6 && width <= 18;
    }

    public static boolean isPasswordValid(String password) {
        return isValidPassword(password);
    }

    /** Each character outside Latin-1 becomes "**", so length() gives the width. */
    public static String normalize(String text) {
        return text == null ? "" : text.replaceAll("[^\\x00-\\xff]", "**");
    }

    public static String normalizeName(String name) {
        return normalize(name);
    }

    /** A nickname: Chinese characters, letters, digits, '_' or '-', at most 20 wide. */
    public static boolean isValidNickName(String nickname) {
        return nickname != null && nickname.matches("[\\u4e00-\\u9fa5A-Za-z0-9_-]+")
                && normalize(nickname).length() <= 20;
    }

    /** Text longer than max characters is cut to max and marked with "...". */
    public static String cutText(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }
}
