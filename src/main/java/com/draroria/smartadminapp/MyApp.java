/*
 * Application subclass that creates the database and repository on first use rather than at
 * startup. The repository's lazy reads the database's lazy, so the first getRepository call builds
 * the database and then the repository. Each initializer logs once. The database is handed the
 * app-wide scope.
 */
package com.draroria.smartadminapp;

import android.app.Application;
import android.util.Log;

import com.draroria.smartadminapp.data.db.AppDatabase;

import app.repo.AppRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class MyApp extends Application {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other coroutines in this
     * app-wide scope.
     */
    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    public final Lazy<AppDatabase> databaseLazy = LazyKt.lazy(
            () -> {
                Log.d("MyApplication", "onCreate: Database Initiated");
                return AppDatabase.Companion.getDatabase(this, appScope);
            }
    );

    public final Lazy<AppRepository> repositoryLazy = LazyKt.lazy(
            () -> {
                Log.d("MyApplication", "onCreate: Repository Initiated");
                return new AppRepository(databaseLazy.getValue().dao());
            }
    );

    public final AppRepository getRepository() {
        return repositoryLazy.getValue();
    }


    @Override
    public void onCreate(){
        super.onCreate();
    }
}
