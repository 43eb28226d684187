/*
 * Maps string ids to components in insertion order and tags each added component's view with this
 * registry.
 */
package com.bridetia.appstore;

import java.util.LinkedHashMap;

public final class ComponentRegistry{
    LinkedHashMap components;
    
    public ComponentRegistry(){
        components=new LinkedHashMap();
    }
    
    public void addComponent(String id,ViewItem component){
        // A duplicate id replaces the earlier component under that key.
        components.put(id,component);
        component.getView().setTag(this);
    }
    
    public ViewItem getComponent(String id){
        if(!components.containsKey(id)){
            // A missing id fails at once with an exception naming the id, instead of returning
            // null.
            throw new NullPointerException("组件容器中未找到组件: "+id);
        }
        return (ViewItem)components.get(id);
    }
        
}
