/*
 * Stand-in for AndroidX activity: ComponentActivity, the part that stays in the class. A subclass's
 * constructor fills the fields (MainActivity's holds ComponentActivity's inlined constructor); this class
 * moves the lifecycle registry from onCreate/onStart/onResume/onPause/onStop/onDestroy, moves the process
 * lifecycle (AppGraph.instance.registry) as the first activity starts and the last one stops, restores
 * and saves the saved-state registry, hands back presses to the back dispatcher and activity or
 * permission results to the result registry, and keeps the view-model store.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class HostActivity extends Activity implements LifecycleOwner, RegistryOwner {
    private static int startedActivities;

    public ContextListenerRegistry listenerRegistry;
    public ListenerHolder listenerHolder;
    public ObserverList observerList;
    public RegistryHolder registryHolder;
    public FullyDrawnTimer fullyDrawnTimer;
    public LazyHolder firstLazy;
    public LazyHolder secondLazy;
    public LazyHolder thirdLazy;
    public LazyHolder fourthLazy;
    public ActivityState activityState;
    public CopyOnWriteArrayList firstListeners;
    public CopyOnWriteArrayList secondListeners;
    public CopyOnWriteArrayList thirdListeners;
    public CopyOnWriteArrayList fourthListeners;
    public CopyOnWriteArrayList fifthListeners;
    public CopyOnWriteArrayList sixthListeners;
    public CopyOnWriteArrayList seventhListeners;
    public ViewModelStore viewModelStore;

    @Override
    public LifecycleTracker lifecycle() {
        return listenerRegistry;
    }

    @Override
    public ActivityState getRegistry() {
        return activityState;
    }

    public OnBackPressedRegistrar getOnBackPressedDispatcher() {
        return (OnBackPressedRegistrar) fourthLazy.getValue();
    }

    public ViewModelStore getViewModelStore() {
        ensureViewModelStore();
        return viewModelStore;
    }

    /** Takes the store kept over a configuration change, or makes a new one. */
    public void ensureViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registryHolder.performRestore(savedInstanceState);
        listenerHolder.activity = this;
        for (Object listener : listenerHolder.listeners) {
            ((ActivityResultBridge) listener).onAvailable(this);
        }
        super.onCreate(savedInstanceState);
        listenerRegistry.handleEvent(Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        listenerRegistry.handleEvent(Event.ON_START);
        ContextListenerRegistry process = AppGraph.instance.registry;
        if (startedActivities++ == 0 && process.state.compareTo(LifecycleStage.STARTED) < 0) {
            process.handleEvent(Event.ON_START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        listenerRegistry.handleEvent(Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        listenerRegistry.handleEvent(Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        listenerRegistry.handleEvent(Event.ON_STOP);
        // A configuration change restarts the activity at once, so the process stays started.
        if (--startedActivities == 0 && !isChangingConfigurations()) {
            AppGraph.instance.registry.handleEvent(Event.ON_STOP);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        listenerRegistry.handleEvent(Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        registryHolder.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().getDispatcher().onBackPressed();
    }

    /** What back does when no callback takes it: the platform's own handling (finishing). */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityState.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityState.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityState.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityState.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
