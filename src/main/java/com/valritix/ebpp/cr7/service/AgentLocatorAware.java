/*
 * Contract for looking up an Agent by its string id.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.Agent;

public interface AgentLocatorAware {

    Agent findById(final String id);

}
