package com.draroria.smartadminapp;

import android.app.Application;
import android.util.Log;

import com.draroria.smartadminapp.data.db.AppDatabase;

import g6.l1_2;
import g6.x_2;

import m5.b_2;

import r5.e_2;

import repository.AppRepository;

public final class MyApp extends Application {

    /**
     * The database factory below reads this field, so it is declared before both factory fields.
     */
    public final x_2 appScope = b_2.a(new l1_2(null));

    public final r5.b_2 databaseLazy = new e_2<>(
            () -> {
                Log.d("MyApplication", "onCreate: Database Initiated");
                return AppDatabase.Companion.getDatabase(this, appScope);
            },
            null, 2
    );

    public final r5.b_2 repositoryLazy = new e_2<>(
            () -> {
                Log.d("MyApplication", "onCreate: Repository Initiated");
                // Building the repository asks the database field for its value first.
                return new AppRepository(((AppDatabase) databaseLazy.getValue()).dao());
            },
            null, 2
    );

    public final AppRepository getRepository() {
        return (AppRepository) repositoryLazy.getValue();
    }


    @Override
    public void onCreate(){
        super.onCreate();
    }
}
