/*
 * Connects a CalendarView to the ITridionManager binding it depends on. attach looks up that
 * binding through the Linker. getDependencies reports it as a field dependency. injectMembers
 * copies the binding's current value into the view's mTridionManager field. attach has to run
 * before injectMembers, because until then m_tridion_manager is null.
 */
package com.quamevik.emirates.presentation.custom.component;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<T>} implementation which injects the dependencies into the
 * {@code @Inject} annotated fields of {@link CalendarView}.
 */
public final class CalendarView$$InjectAdapter extends Binding<CalendarView>  implements MembersInjector<CalendarView> {
    private Binding<ITridionManager> m_tridion_manager;

		public CalendarView$$InjectAdapter() {
			// The members key names field injection for CalendarView, and the null provide key
			// means this binding only fills fields.
			super(null,"members/com.quamevik.emirates.presentation.custom.component.CalendarView",false,
			CalendarView.class);
		}

		@Override
		public void attach(Linker linker) {
		m_tridion_manager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager",CalendarView.class, getClass().getClassLoader());
		}

		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(m_tridion_manager);
		}

		@Override
		public void injectMembers(CalendarView object) {
		object.mTridionManager = m_tridion_manager.get();
		}

}
