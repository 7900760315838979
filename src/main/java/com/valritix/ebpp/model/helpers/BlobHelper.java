package com.valritix.ebpp.model.helpers;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Вспомогательный класс для полей типа BLOB
 * 
 *
 */

public class BlobHelper {
	
	/**
	 * Замена значения BLOB колонок в таблице
	 * 
	 * @param con Connection
	 * @param table TABLE_NAME
	 * @param srcDoc новое значение SRC_DOC
	 * @param fullRequest новое значение FULL_REQUEST
	 * @param guid GUID таблицы TABLE_NAME	
	 * @throws SQLException
	 */
	public static void  updateBlobColumns(final Connection con,
			final String table,
			final byte[] srcDoc,
			final byte[] fullRequest,
			final String guid) throws SQLException {

		PreparedStatement pStmt = null;
		ResultSet rs = null;
		try {			
		    // The table name goes into the SQL text, not a bind parameter, so it must be a bare
		    // name with SRC_DOC, FULL_REQUEST and guid columns.
		    String sql = new StringBuilder("SELECT SRC_DOC, FULL_REQUEST FROM ").append(table).append(" WHERE guid = ?").toString();
			// CONCUR_UPDATABLE is what lets rs.updateRow() write back; a read-only result set
			// rejects it.
			pStmt = con.prepareStatement(sql, 
					ResultSet.TYPE_FORWARD_ONLY, 
					ResultSet.CONCUR_UPDATABLE);	
			pStmt.setString(1, guid);
			rs = pStmt.executeQuery();

			// Only the first matching row is written; if no row has this guid, nothing changes and
			// no error is raised.
			if (rs.next()) {
				Blob blobSrcDoc = rs.getBlob("SRC_DOC");
				Blob blobFullRequest = rs.getBlob("FULL_REQUEST");
				
				blobSrcDoc.setBytes(1, srcDoc);
				blobSrcDoc.truncate(srcDoc.length);
				blobFullRequest.setBytes(1, fullRequest);
				blobFullRequest.truncate(fullRequest.length);
				rs.updateRow();
			}
		} finally {
			if (rs != null) rs.close();
			if (pStmt != null) pStmt.close();
		}

	}
}
