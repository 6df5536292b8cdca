/*
 * Stand-in for AndroidX navigation-compose: NavHost. The graph is built once by the builder (a
 * function of the RouteRegistry, NavGraphBuilder); the host shows the content of the controller's
 * current route in a box, under a group keyed by the route, so a destination's remembered state
 * goes when it leaves the stack. While there is more than the start destination on the stack, a
 * back press given to the owner's back dispatcher pops the stack (BackHandler); at the start
 * destination back goes on to the activity. The view's URI launcher takes the graph's deep links
 * to this controller.
 */
package unnamed;

public final class NavHost {
    private static final int HOST_KEY = 1_930_000;
    private static final int GRAPH_KEY = 1_930_001;
    private static final int BACK_KEY = 1_930_002;

    private NavHost() {
    }

    public static void host(NavController controller, Object startRoute, Modifier modifier, ComposeFunction1 builder,
            HostActivity owner, GroupComposer composer) {
        composer.startGroup(HOST_KEY);
        composer.startGroup(GRAPH_KEY);
        Object graph = composer.rememberedValue();
        if (graph == SentinelValue.EMPTY) {
            RouteRegistry registry = new RouteRegistry();
            builder.invoke(registry);
            graph = registry;
            composer.updateRememberedValue(graph);
        }
        composer.endGroup(false);
        controller.setStart(startRoute);
        ((UriLauncher) composer.consume(UriLocals.launcher)).navigator = controller;

        composer.startGroup(BACK_KEY);
        Object back = composer.rememberedValue();
        if (back == SentinelValue.EMPTY) {
            back = new PopOnBack(controller, owner);
            composer.updateRememberedValue(back);
        }
        ((PopOnBack) back).setEnabled(controller.getBackStack().size() > 1);
        composer.endGroup(false);

        LayoutNode.open(composer, DefaultStyle.INSTANCE, modifier);
        Object route = controller.getCurrentRoute();
        ComposableContent content = ((RouteRegistry) graph).contentOf(route);
        composer.startGroup(route.hashCode());
        if (content != null) {
            content.apply(composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** The host's back callback: registered with the owner's dispatcher while the host is composed. */
    static final class PopOnBack extends BackPressedCallback implements ResourceCallbacks {
        private final NavController controller;
        private final HostActivity owner;

        PopOnBack(NavController controller, HostActivity owner) {
            super(false);
            this.controller = controller;
            this.owner = owner;
        }

        @Override
        public void handleOnBackPressed() {
            controller.popBackStack();
        }

        @Override
        public void onAttach() {
            owner.getOnBackPressedDispatcher().observe(owner, this);
        }

        /** The composition that remembered it was abandoned: it was never registered, so there is nothing to undo. */
        @Override
        public void onResume() {
        }

        @Override
        public void onDetach() {
            remove();
        }
    }
}
