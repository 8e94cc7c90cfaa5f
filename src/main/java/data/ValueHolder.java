/*
 * A two-slot holder whose slots mean different things depending on which constructor built it. The
 * same object can serve as an SQL query with bind arguments, a pair of maps, a marker-file handle,
 * a billing event logger, a Service provider or a task-completion callback. Each method casts
 * first and second to the types its role expects. A method must therefore only be called on an
 * instance built for that role, or a ClassCastException follows.
 */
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

public class ValueHolder implements OnCompleteListener,Provider,SupportSQLiteQuery
{
    /**
     * Holds the SQL text, the listener, the marker file name, the EventInfo, the primary map or
     * the Context provider, depending on the constructor used.
     */
    public Object first;
    public Object second;

    /**
     * For the query role, second must be an Object[] or null, because getArgCount and bindTo cast
     * it that way.
     */
    public ValueHolder(Object firstValue,Object secondValue)
    {
        first=firstValue;
        second=secondValue;
    }

    /**
     * With no arguments, second stays null, so getArgCount returns 0 and bindTo binds nothing.
     */
    public ValueHolder(String sql)
    {
        first=sql;
        second=null;
    }

    public ValueHolder(int classId)
    {
        super();
        // A classId of 5 gives a concurrent map plus an atomic counter. Any other value gives two
        // plain HashMaps, which are the maps selectMap chooses between.
        if(classId!=5)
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

    /**
     * This pairing lets onComplete remove the listener from the registry once the task finishes.
     */
    public ValueHolder(TaskRegistry registry,Listener listener)
    {
        second=registry;
        first=listener;
    }

    public ValueHolder(Context context,EventInfo eventInfo)
    {
        // The EventInfo may be null. In that case the logging methods send events without it.
        super();
        second=new LogClient(context);
        first=eventInfo;
    }

    /**
     * Returns false both when the file already exists, since createNewFile does not overwrite, and
     * when an IOException occurs. The exception is logged with the file name held in first.
     */
    public boolean createMarkerFile()
    {
        boolean created;
        try
        {
            created=getMarkerFile().createNewFile();
        }
        catch(IOException ioexception)
        {
            Log.e("FirebaseCrashlytics",new StringBuilder("Error creating marker: ").append((String)first).toString(),ioexception);
            created=false;
        }
        return created;
    }

    /**
     * true selects second and false selects first.
     */
    public Map selectMap(boolean onlyRetrieveFromCache)
    {
        if(onlyRetrieveFromCache)
            return (Map)second;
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
        // A null argument array counts as zero arguments.
        return second==null?0:((Object[])second).length;
    }

    /**
     * The FileStore in second resolves the name in first to a File.
     */
    public File getMarkerFile()
    {
        return ((FileStore)second).getFile((String)first);
    }

    /**
     * Copies the optional EventInfo and then the purchase event into a new LogEvent builder,
     * builds it and sends it through the LogClient. Any Throwable is caught and logged, so callers
     * never see a logging failure.
     */
    public void logPurchaseEvent(PurchaseEvent event)
    {
        try
        {
            EventBuilder builder=LogEvent.newBuilder();
            EventInfo eventInfo=(EventInfo)first;
            if(eventInfo!=null)
            {
                builder.clear();
                LogEvent.setEventInfo((LogEvent)builder.message,eventInfo);
            }
            builder.clear();
            LogEvent.setPurchaseEvent((LogEvent)builder.message,event);
            ((LogClient)second).log((LogEvent)builder.build());
            return;
        }
        catch(Throwable throwable)
        {
            Logger.error("BillingLogger",LogMessages.billingLogMessage);
        }
    }

    /**
     * Works the same way as logPurchaseEvent, but sets a setup event and logs a fixed message on
     * failure.
     */
    public void logSetupEvent(SetupEvent event)
    {
        try
        {
            EventBuilder builder=LogEvent.newBuilder();
            EventInfo eventInfo=(EventInfo)first;
            if(eventInfo!=null)
            {
                builder.clear();
                LogEvent.setEventInfo((LogEvent)builder.message,eventInfo);
            }
            builder.clear();
            LogEvent.setSetupEvent((LogEvent)builder.message,event);
            ((LogClient)second).log((LogEvent)builder.build());
            return;
        }
        catch(Throwable throwable)
        {
            Logger.error("BillingLogger","Unable to log.");
        }
    }

    @Override
    public Object get()
    {
        // Each call builds a new Service from whatever the two providers return at that moment.
        // first must supply a Context and second a Config.
        return new Service((Context)((Provider)first).get(),(Config)((Provider)second).get());
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement)
    {
        Object args[]=(Object[])second;
        // No argument array means there is nothing to bind.
        if(args==null)
            return;
        int count=args.length;
        int index=0;
        do
        {
            if(index>=count)
                break;
            Object arg=args[index];
            // binding indices are 1-based
            index++;
            // Float is widened to double; Integer, Short and Byte to long; Boolean becomes 1 or 0.
            // For args {null, 5, "x"}, this binds null at 1, long 5 at 2 and string "x" at 3.
            if(arg==null)
                statement.bindNull(index);
            else
            if((arg instanceof byte[]))
                statement.bindBlob(index,(byte[])arg);
            else
            if((arg instanceof Float))
                statement.bindDouble(index,((Float)arg).floatValue());
            else
            if((arg instanceof Double))
                statement.bindDouble(index,((Double)arg).doubleValue());
            else
            if((arg instanceof Long))
                statement.bindLong(index,((Long)arg).longValue());
            else
            if((arg instanceof Integer))
                statement.bindLong(index,((Integer)arg).intValue());
            else
            if((arg instanceof Short))
                statement.bindLong(index,((Short)arg).shortValue());
            else
            if((arg instanceof Byte))
                statement.bindLong(index,((Byte)arg).byteValue());
            else
            if((arg instanceof String))
                statement.bindString(index,(String)arg);
            else
            if((arg instanceof Boolean))
                statement.bindLong(index,((Boolean)arg).booleanValue()?1:0);
            else
                throw new IllegalArgumentException((new StringBuilder("Cannot bind ")).append(arg).append(BindErrors.bindIndexSeparator).append(index).append(" Supported types: null, byte[], float, double, long, int, short, byte, string").toString());
        } while(true);
    }

    /**
     * Removes the listener whether the task succeeded, failed or was cancelled, because the task's
     * outcome is never checked.
     */
    @Override
    public void onComplete(Task task)
    {
        ((TaskRegistry)second).listeners.remove((Listener)first);
    }
}
