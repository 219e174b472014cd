/*
 * Subclasses e_2 with a constructor that discards its upload task argument and an override of b
 * that leaves the response unused.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.AreToolBarActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class EmptyToolBarCallback extends e_2
{
    
    public EmptyToolBarCallback(AreToolBarActivity.ImageUploadStrategy.ImageUploadTask imageUploadTask)
    {
    }
    
    // The response is ignored.
    @Override
    public void b(a_2<String> response)
    {
    }
}
