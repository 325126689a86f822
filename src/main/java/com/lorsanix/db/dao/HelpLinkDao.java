/*
 * Extends BaseDao for HelpLinkMaster with a bulk insert and a title lookup returning a String.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.HelpLinkMaster;

import java.util.List;

public interface HelpLinkDao extends BaseDao<HelpLinkMaster> {

  void insertHelpLinks(List<HelpLinkMaster> helpLinkMasterList);

  String findByTitle(String title);
}
