/*
 * String helpers that return empty results for empty inputs: a bounded lastIndexOf, a prefix, a
 * literal replace-all, and text between delimiters.
 */
package com.bridetia.appstore;

import java.util.regex.Matcher;

public final class StringUtils{
       
    public static int lastIndexOfFrom(String str1,String str2,int startIndex){
        // Example: lastIndexOfFrom("abcabc","bc",3) returns 1, the last match starting at or
        // before index 3.
        if(startIndex<0||startIndex>str1.length()||"".equals(str1)||"".equals(str2)){
            return -1;
        }
        return str1.lastIndexOf(str2,startIndex);
    }
    
    public static String prefix(String str,int len){
        if("".equals(str)||len<=0){
            return "";
        }
        // prefix("hello",3) gives "hel"; a len past the end returns the whole string.
        if(len>str.length()){
            return str;
        }
        return str.substring(0,len);
    }
    
    public static String replaceLiteral(String text,String oldText,String newText){
        // oldText is quoted with \Q...\E, so replaceLiteral("a.b.c",".","-") gives "a-b-c" instead
        // of treating the dot as a wildcard.
        if("".equals(oldText)||"".equals(text)){
            return "";
        }
        // Empty text or oldText gives "", not the text unchanged; newText is quoted, so "$" or
        // "\\" in it stay literal.
        return text.replaceAll("\\Q"+oldText+"\\E",Matcher.quoteReplacement(newText));
    }
    
    public static String[] findBetween(String text,String prefix,String suffix){
        if("".equals(text)||"".equals(prefix)||"".equals(suffix)){
            return new String[]{};
        }
        // The lookarounds keep the delimiters out of each match, and the lazy .*? stops at the
        // first suffix, so "[a][bc]" with "[" and "]" matches "a" and "bc".
        return AppUtils.findAllMatches(text,"(?<=\\Q"+prefix+"\\E).*?(?=\\Q"+suffix+"\\E)");
    }
                    
}
