/*
 * Base Activity for the app's screens. onCreate records the instance in the AppBase application,
 * sets the content from createComponent, runs initViews and then initData, calls createListener,
 * and hands the "param" extra to paramListener. The later lifecycle callbacks call their optional
 * listener fields after the framework's own work. onKeyDown gives keyListener the first chance to
 * consume a key.
 */
package com.bridetia.appstore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.List;

public class BaseUiActivity extends Activity{
    private ViewItem component;
    private ProgressDialog progressDialog;
    protected CreateListener createListener;
    protected PauseListener pauseListener;
    protected DestroyListener destroyListener;
    protected ResumeListener resumeListener;
    protected ParamListener paramListener;
    protected KeyFilterCallback keyListener;
    
    /**
     * Only the class of the given activity is used; that instance is neither started nor changed.
     */
    public void openActivity(Activity activity){        
        startActivity(new Intent(this,activity.getClass()));
    }
    
    public void openActivityWithParam(Activity activity,String param){        
        Intent intent=new Intent(this,activity.getClass());
        intent.putExtra("param",param);
        // The target reads "param" in BaseUiActivity.onCreate and passes it to its paramListener.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    } 
    
    public void showToast(Object o){
        Toast.makeText(this,AppUtils.toDisplayString(o),1500).show();
    }
    
    public void showMessageDialog(Object title,Object message){
        String t=AppUtils.toDisplayString(title);
        String m=AppUtils.toDisplayString(message);
        DialogItem dialog=new DialogItem(this);
        dialog.setTitle(t);
        dialog.setMessage(m);
        dialog.setPositiveButton("确定");
        dialog.show();
    }
    
    public void setKeepScreenOn(boolean b){
        if(b){
            // The window flag keeps the display awake only while this window is visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
    
    public void initViews(){
        
    }
    
    public void initData(){
        
    }
        
    public void showProgress(String message){
        // The dialog is built once and reused, so later calls only change its message; because it
        // is not cancelable, the back key does not dismiss it.
        if(this.progressDialog==null){
            this.progressDialog=new ProgressDialog(this);
            this.progressDialog.setCancelable(false);
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.show();
    }
    
    /**
     * Subclasses override this to supply their root component; returning null leaves the content
     * view unset.
     */
    public ViewItem createComponent(){
        return null;
    }
    
    public void hideProgress(){
        // Does nothing if showProgress was never called.
        if(this.progressDialog!=null){
            this.progressDialog.dismiss();
        }
    }
    
    public void exitApp(){
        AppBase app=(AppBase)this.getApplication();
        // Each activity recorded in AppBase.activities is finished, and then the current process
        // is killed.
        for(Activity activity:(List<Activity>)app.activities){
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
             
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        if(data!=null){
            AppIntent intent=new AppIntent(data);
        }
    }
    
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        AppBase app=(AppBase)this.getApplication();
        // Every created instance is added to this list, which is the one exitApp walks.
        app.activities.add(this);    
        // The component is built and set as content before initViews and initData run.
        component=this.createComponent();
        if(component!=null){
            this.setContentView(component.getView());
        }
        this.initViews();
        this.initData();
        // createListener is checked only after initViews and initData, so a subclass that assigns
        // it in either method still gets the call.
        if(this.createListener!=null){
            this.createListener.onCreated();
        }
        try{
            Intent intent=this.getIntent();
            // getStringExtra returns null when no "param" was passed, and paramListener is still
            // called with that null.
            String p=intent.getStringExtra("param");
            if(this.paramListener!=null){
                this.paramListener.onParam(p);
            }
        }catch(Exception e){
            // Any exception from reading the intent or from paramListener is printed and
            // swallowed, so creation continues.
            e.printStackTrace();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // The listener runs only after super.onDestroy has returned.
        if(this.destroyListener!=null){
            this.destroyListener.onDestroyed();
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // The Boolean stays null when no keyListener is set; only an explicit true consumes the
        // key.
        Boolean isConsume=null;
        if(this.keyListener!=null){
            isConsume=this.keyListener.onKeyPressed(keyCode);
        }
        if(isConsume!=null?isConsume:false){
            return true;
        }
        // Keys that are not consumed get the default Activity handling.
        return super.onKeyDown(keyCode,event);
    }
        
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        CharSequence title=item.getTitle();
        if(title==null){
            int itemId=item.getItemId();
            if(itemId==android.R.id.home){
                
            }
        }else{
            String title2=title.toString();
            
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    protected void onPause(){
        super.onPause();
        // Like the resume listener, this one runs after the framework's own callback.
        if(this.pauseListener!=null){
            this.pauseListener.onPaused();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
    
    @Override
    protected void onRestart(){
        super.onRestart();
    }
    
    @Override
    protected void onResume(){
        super.onResume();
        if(this.resumeListener!=null){
            this.resumeListener.onResumed();
        }
    }
    
    @Override
    protected void onStart(){
        super.onStart();
    }
    
    @Override
    protected void onStop(){        
        super.onStop();
    }
        
    
           
}
