/*
 * Text component backed by a TextView. Each setter fetches the view through getTextView, which
 * subclasses override to cast to their own widget. linkifyUrls turns on web URL auto-linking, lays
 * a LinkSpan over each http or https URLSpan already in the text, and then removes underlining
 * from the whole text.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

public class TextBlock extends ViewItem{
    private LinkSpan linkSpan;
    
    public TextBlock(Context c){
        super(c);
    }
    
    public void setTextSize(int sp){
        TextView tv=getTextView();
        // The int is taken as scaled pixels (sp), TextView's default unit for this call.
        tv.setTextSize(sp);
    }
    
    @Override
    public View createView(){
        return new TextView(super.context);
    }
    
    @Override
    public View getView(){
        return getTextView();
    }
    
    public void setText(String s){
        TextView tv=getTextView();
        tv.setText(s);
    }
    
    public void setSingleLine(){
        TextView tv=getTextView();
        tv.setSingleLine(true);
    }
    
    public TextView getTextView(){
        return (TextView)super.getView();
    }
    
    public void setTextColor(String colorStr){
        // Color.parseColor throws IllegalArgumentException for unrecognised strings before the
        // view is touched.
        int intColor=Color.parseColor(colorStr);
        TextView tv=getTextView();
        tv.setTextColor(intColor);
    }
    
    // Paths starting with "/" are files; anything else is an asset
    public void setTypeface(String path){                        
        if(!path.startsWith("/")){
            // Asset paths are relative to the assets folder, for example fonts/x.ttf; a missing
            // asset throws.
            Typeface tf=Typeface.createFromAsset(context.getAssets(),path);
            TextView tv=getTextView();
            tv.setTypeface(tf);
        }else{
            Typeface tf=Typeface.createFromFile(path);
            TextView tv=getTextView();
            tv.setTypeface(tf);
        }
    }
    
    public String getText(){
        TextView tv=getTextView();
        // Returns the displayed text as a plain String and drops any spans.
        return tv.getText().toString();
    }
    
    public void setEllipsizeEnd(){
        TextView tv=getTextView();
        tv.setEllipsize(TextUtils.TruncateAt.END);        
    }
    
    public void linkifyUrls(){
        TextView tv=getTextView();
        // The mask makes later setText calls linkify web URLs, and the movement method makes link
        // spans respond to taps.
        tv.setAutoLinkMask(Linkify.WEB_URLS);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        
        CharSequence c=tv.getText();
        // Only Spannable text carries spans, so plain text skips the LinkSpan step.
        if(c instanceof Spannable){
            int end=c.length();
            Spannable spannable=(Spannable)tv.getText();
            URLSpan[] urlspan=spannable.getSpans(0,end,URLSpan.class);
            if(urlspan.length!=0){
                // The builder copies the text together with its spans, so the URLSpans remain and
                // LinkSpans are added over the same ranges.
                SpannableStringBuilder spannable2=new SpannableStringBuilder(c);
                
                for(URLSpan span:urlspan){
                    String url=span.getURL();
                    if(url.indexOf("http://")==0||url.indexOf("https://")==0){
                        // The linkSpan field keeps only the most recently created span.
                        linkSpan=new LinkSpan();
                        spannable2.setSpan(linkSpan,spannable.getSpanStart(span),spannable.getSpanEnd(span),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                
                tv.setText(spannable2);
            }
        }
        
        // The text is read again because setText above replaced the text object.
        tv=getTextView();        
        CharSequence c2=tv.getText();
        if(c2 instanceof Spannable){
            int end=c2.length();
            Spannable p=(Spannable)tv.getText();
            // A single span over the whole text turns off underline drawing for every character it
            // covers.
            p.setSpan(new NoUnderlineSpan(),0,end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        
    }
    
    public void setLines(int lines){
        TextView tv=getTextView();
        // setLines fixes the height to exactly this many lines, unlike the max and min variants
        // below.
        tv.setLines(lines);
    }
    
    public void setMaxLines(int lines){
        TextView tv=getTextView();
        tv.setMaxLines(lines);
    }
    
    public void setMinLines(int lines){
        TextView tv=getTextView();
        tv.setMinLines(lines);
    }
}
