/*
 * Builds instrumentation sessions that fan milestone events out to one aggregator subsession per
 * registered factory, and indexes the live session for each prepared content item. newSession asks
 * every current factory for a subsession and returns a session that stamps each milestone with the
 * time source's clock when no time is given. Each milestone reaches the subsessions together with
 * the session's properties. The session is stored under its item in a weak map that sessionFor
 * reads and update walks to send OneSecondPassed to every tracked session. Closing a session
 * closes its subsessions and drops its own map entry.
 */
package com.quadafen.android.player.instrumentation;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;
import com.quadafen.util.Generics;
import com.quadafen.util.JavaTimeSource;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;


public class InstrumentationService implements InstrumentationSessionFinder, SafeCloseable, Updatable {

	/**
	 * Sent by update() to every mapped session on each call, so how often it actually fires
	 * depends on how often the caller invokes update().
	 */
	public static final InstrumentationSession.MilestoneType OneSecondPassed = new InstrumentationSession.MilestoneType("OneSecondPassed");

	private final String                                                TAG                          = Utils.generateTagFor(this);
	private final JavaTimeSource                                        timeSource;
	/**
	 * Insertion-ordered set: subsessions are created in registration order, and registering the
	 * same factory twice has no effect.
	 */
	@Owned private final Set<InstrumentationAggregatorSessionFactory> aggregatorSessionFactories = new LinkedHashSet<>();
	/**
	 * Weak keys let an entry disappear once its item is no longer referenced elsewhere; there is
	 * at most one session per item.
	 */
	@Owned private final Map<PreparedContentItem, InstrumentationSession> contentItemInstrumentationMap = new WeakHashMap<>();


	public InstrumentationService( JavaTimeSource timeSource ) {
		this.timeSource = Utils.requireArgument( "timeSource", timeSource ); }

	public void registerSessionFactory( InstrumentationAggregatorSessionFactory subsession ) { this.aggregatorSessionFactories.add( subsession ); }

	public void unregisterSessionFactory( InstrumentationAggregatorSessionFactory subsession ) { this.aggregatorSessionFactories.remove( subsession ); }

	public InstrumentationSession newSession( UUID sessionId, PreparedContentItem preparedItem, Properties sessionProperties ) {

		// The factory set is read only here, so factories registered after this call never join
		// this session.
		Set<InstrumentationAggregatorSession> subsessions = new LinkedHashSet<>();
		for( InstrumentationAggregatorSessionFactory factory : aggregatorSessionFactories ) {
			subsessions.add( factory.newSession( sessionId, preparedItem ) );
		}

		// The session is the map's value, and a value holding its key strongly would keep a
		// WeakHashMap entry alive forever, so only a weak reference to the item is kept.
		WeakReference<PreparedContentItem> weakPreparedItem = new WeakReference<>( preparedItem );

		final InstrumentationSession result = new InstrumentationSession() {
			@Override public void milestoneReached( MilestoneType milestoneType ) { milestoneReached( milestoneType, Properties.EMPTY ); }

			@Override public void milestoneReached( MilestoneType milestoneType, Properties properties ) {
				milestoneReached( milestoneType, properties, timeSource.getJavaTime() );
			}

			@Override public void milestoneReached( MilestoneType milestoneType, Properties properties, long javaMillis ) {
				for( InstrumentationAggregatorSession subsession : subsessions ) {
					// Each subsession receives a new Properties built from this milestone's
					// properties and the shared sessionProperties, so properties set later still
					// reach every later milestone.
					subsession.milestoneReached( milestoneType, new Properties( properties, sessionProperties ), javaMillis );
				}
			}

			@Override public <T extends Serializable> void setProperty( PropertyProvider.Key<T> key, T value ) {
				// This writes into the caller's sessionProperties object, so the caller sees the
				// change too.
				sessionProperties.put( key, value );
			}

			@Override public <T extends Serializable> void removeProperty( PropertyProvider.Key<T> key ) {
				sessionProperties.remove( key );
			}

			@Override public void close() {
				for( InstrumentationAggregatorSession subsession : subsessions ) {
					subsession.close();
				}

				PreparedContentItem item = weakPreparedItem.get();
				// An entry is removed only if it still points at this session, so closing an older
				// session leaves a newer one for the same item in place.
				if( item != null && contentItemInstrumentationMap.get( item ) == this ) {
					contentItemInstrumentationMap.remove( item );
				}
			}
		};
		// A previous session for the same item is replaced here without being closed.
		contentItemInstrumentationMap.put( preparedItem, result );
		return result;
	}

	@Override public Optional<InstrumentationSession> sessionFor( PreparedContentItem preparedItem ) {
		return Optional.from( contentItemInstrumentationMap, preparedItem );
	}

	@Override public Optional<InstrumentationSession> sessionFor( PreparedContentItem.Data playerData ) {
		return sessionFor( playerData.getPreparedContentItem() );
	}

	/**
	 * Only the factory list is cleared; sessions already created stay in the map and keep their
	 * subsessions.
	 */
	@Override public void close() { aggregatorSessionFactories.clear(); }

	@Override public void update() {
		// Firing milestones from a copy keeps the loop safe when a subsession closes its session,
		// which would otherwise remove an entry from contentItemInstrumentationMap mid-iteration.
		final Map<PreparedContentItem, InstrumentationSession> inProgressItems = new WeakHashMap<>();
		Map<PreparedContentItem, InstrumentationSession> inProgressItesm_ = Collections.synchronizedMap( inProgressItems );
		for( Map.Entry<PreparedContentItem, InstrumentationSession> integerPlayerInfoEntry : contentItemInstrumentationMap.entrySet() ) {
			inProgressItesm_.put( integerPlayerInfoEntry.getKey(), integerPlayerInfoEntry.getValue() );
		}

		for( InstrumentationSession session : inProgressItesm_.values() ) {
			session.milestoneReached( OneSecondPassed );
		}

	}
}
