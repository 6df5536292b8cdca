/*
 * Ties a resource handle to attach and detach callbacks: onAttach obtains a handle from the
 * provider, and onDetach disposes of it.
 */
package unnamed;

public final class AttachedResource implements ResourceCallbacks {

    public final ComposeFunction1 provider;
    public ResourceHandle handle;

    public AttachedResource(ComposeFunction1 provider) {
        this.provider = provider;
    }

    @Override
    public final void onAttach() {
        this.handle = (ResourceHandle) this.provider.invoke(ProviderKeys.handle);
    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onDetach() {
        ResourceHandle handle = this.handle;
        if (handle != null) {
            handle.dispose();
        }

        // Clearing the field makes a second onDetach without a new attach do nothing.
        this.handle = null;
    }
}
