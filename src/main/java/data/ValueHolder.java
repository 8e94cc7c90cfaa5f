package data;

import android.content.Context;
import android.util.Log;

import storage.FileStore;

import androidx.sqlite.db.SupportSQLiteQuery;
import tasks.Listener;
import com.google.android.gms.tasks.Task;

import logging.LogClient;

import registry.TaskRegistry;

import com.google.android.gms.tasks.OnCompleteListener;


import billingtext.strings.LogMessages;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import sqltext.strings.BindErrors;

import transport.Config;
import transport.Service;

import events.PurchaseEvent;
import events.SetupEvent;
import events.EventInfo;
import events.EventBuilder;
import events.LogEvent;
import events.Logger;

import androidx.sqlite.db.SupportSQLiteProgram;

import javax.inject.Provider;

/**
 * One two-slot holder shared by several roles; each method casts first and second to the types its
 * constructor stored, so calling a method on a holder built by another constructor fails with a
 * ClassCastException.
 */
public class ValueHolder implements OnCompleteListener,Provider,SupportSQLiteQuery
{
    public Object first;
    public Object second;

    public ValueHolder(Object obj,Object obj1)
    {
        first=obj;
        second=obj1;
    }

    public ValueHolder(String s)
    {
        first=s;
        second=null;
    }

    /**
     * Passing 5 gives a concurrent map with an atomic counter; any other value gives two plain
     * HashMaps, so selectMap only works on holders built with a value other than 5.
     */
    public ValueHolder(int i)
    {
        super();
        if(i!=5)
        {
            first=new HashMap();
            second=new HashMap();
        }
        else
        {
            first=new ConcurrentHashMap();
            second=new AtomicInteger(0);
        }
    }

    public ValueHolder(TaskRegistry taskregistry,Listener listener)
    {
        second=taskregistry;
        first=listener;
    }

    public ValueHolder(Context context,EventInfo eventinfo)
    {
        super();
        second=new LogClient(context);
        first=eventinfo;
    }

    /**
     * Returns false both when the marker already exists and when creation throws; the IOException
     * is only logged.
     */
    public boolean createMarkerFile()
    {
        boolean flag;
        try
        {
            flag=getMarkerFile().createNewFile();
        }
        catch(IOException ioexception)
        {
            Log.e("FirebaseCrashlytics",new StringBuilder("Error creating marker: ").append((String)first).toString(),ioexception);
            flag=false;
        }
        return flag;
    }

    /**
     * True returns the second map and false the first; a ClassCastException results if this holder
     * was not built with two maps.
     */
    public Map selectMap(boolean flag)
    {
        if(flag)
            return (Map)((ValueHolder)this).second;
        else
            return (Map)first;
    }

    @Override
    public String getSql()
    {
        return (String)first;
    }

    @Override
    public int getArgCount()
    {
        return second==null?0:((Object[])second).length;
    }

    public File getMarkerFile()
    {
        return ((FileStore)second).getFile((String)first);
    }

    /**
     * Event info is attached only when present; any failure while building or sending is swallowed
     * and logged, so callers never see an exception.
     */
    public void logPurchaseEvent(PurchaseEvent purchaseevent)
    {
        try
        {
            EventBuilder eventbuilder=LogEvent.newBuilder();
            EventInfo eventinfo=(EventInfo)first;
            if(eventinfo!=null)
            {
                eventbuilder.clear();
                LogEvent.setEventInfo((LogEvent)eventbuilder.message,eventinfo);
            }
            eventbuilder.clear();
            LogEvent.setPurchaseEvent((LogEvent)eventbuilder.message,purchaseevent);
            ((LogClient)second).log((LogEvent)eventbuilder.build());
            return;
        }
        catch(Throwable throwable)
        {
            Logger.error("BillingLogger",LogMessages.billingLogMessage);
        }
    }

    public void logSetupEvent(SetupEvent setupevent)
    {
        try
        {
            EventBuilder eventbuilder=LogEvent.newBuilder();
            EventInfo eventinfo=(EventInfo)first;
            if(eventinfo!=null)
            {
                eventbuilder.clear();
                LogEvent.setEventInfo((LogEvent)eventbuilder.message,eventinfo);
            }
            eventbuilder.clear();
            LogEvent.setSetupEvent((LogEvent)eventbuilder.message,setupevent);
            ((LogClient)second).log((LogEvent)eventbuilder.build());
            return;
        }
        catch(Throwable throwable)
        {
            Logger.error("BillingLogger","Unable to log.");
        }
    }

    /**
     * Each call builds a new Service from the context and config the two providers return at that
     * moment.
     */
    @Override
    public Object get()
    {
        return new Service((Context)((Provider)first).get(),(Config)((Provider)((ValueHolder)this).second).get());
    }

    @Override
    public void bindTo(SupportSQLiteProgram sqlstatement)
    {
        // A null argument array binds nothing and leaves the statement untouched; any element of
        // an unlisted type throws IllegalArgumentException after earlier elements were already
        // bound.
        Object aobj[]=(Object[])second;
        if(aobj==null)
            return;
        int i=aobj.length;
        int k=0;
        do
        {
            if(k>=i)
                break;
            Object obj=aobj[k];
            // binding indices are 1-based
            k++;
            if(obj==null)
                sqlstatement.bindNull(k);
            else
            if((obj instanceof byte[]))
                sqlstatement.bindBlob(k,(byte[])obj);
            else
            if((obj instanceof Float))
                sqlstatement.bindDouble(k,((Float)obj).floatValue());
            else
            if((obj instanceof Double))
                sqlstatement.bindDouble(k,((Double)obj).doubleValue());
            else
            if((obj instanceof Long))
                sqlstatement.bindLong(k,((Long)obj).longValue());
            else
            if((obj instanceof Integer))
                sqlstatement.bindLong(k,((Integer)obj).intValue());
            else
            if((obj instanceof Short))
                sqlstatement.bindLong(k,((Short)obj).shortValue());
            else
            if((obj instanceof Byte))
                sqlstatement.bindLong(k,((Byte)obj).byteValue());
            else
            if((obj instanceof String))
                sqlstatement.bindString(k,(String)obj);
            else
            if((obj instanceof Boolean))
                sqlstatement.bindLong(k,((Boolean)obj).booleanValue()?1:0);
            else
                throw new IllegalArgumentException((new StringBuilder("Cannot bind ")).append(obj).append(BindErrors.bindIndexSeparator).append(k).append(" Supported types: null, byte[], float, double, long, int, short, byte, string").toString());
        } while(true);
    }

    /**
     * Removes this holder's listener from the registry once the task completes, whatever its
     * outcome.
     */
    @Override
    public void onComplete(Task task)
    {
        ((TaskRegistry)((ValueHolder)this).second).listeners.remove((Listener)first);
    }
}
