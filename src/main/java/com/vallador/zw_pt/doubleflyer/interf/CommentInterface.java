/*
 * Callback that delivers one comment's fields as eight separate arguments.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public interface CommentInterface {
     void callback(int id,String content, String status, int relieved,String  createTime,String  headUrl,String imageUrl,String name);
}
