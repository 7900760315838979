package com.valritix.ebpp.service;

import com.valritix.ebpp.doc.catalog.client.RegionType;
import com.valritix.ebpp.model.Region;

import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class RegionService {

	@PersistenceContext
	private EntityManager em;
	private static final String QUERY_FIND_ALL_REGION = "Region.findAll";
	private static final String QUERY_REGION_FIND = "Region.find";
	private static final String ID_QUERY_RARAM = "id";
	private static final String QUERY_LIST_ALL = "Region.findByIdList";
	/**
	 * Id of the default region used when no OKATO prefix matches.
	 */
	private static final String INDETERMINATE = "0";

	/**
	 * Поиск все регионов
	 *
	 * @return List <Region>
	 * @throws javax.persistence.NoResultException
	 */
	public List<Region> findAllRegions() throws NoResultException {
		return em.createNamedQuery(QUERY_FIND_ALL_REGION).getResultList();
	}

	/**
	 * Метод фабрика!
	 * Проверяет существует ли в базе запись соотвествующая полученному объекту
	 * Если да - то возвращается managed объект из базы
	 * Если нет - то возвращается новый объект, созданный по полученному
	 *
	 * @param region
	 * @return регион
	 */
	public Region regionFactory(RegionType region) {
		// The new Region built from the input is not persisted here. Only a region found by id is
		// managed.
		Region res = em.find(Region.class, region.getId());
		return res == null ? new Region(region) : res;
	}

	/**
	 * Найти регион по коду
	 *
	 * @param id
	 * @return регион
	 */
	public Region findById(String id) throws NoResultException {
		// getSingleResult throws NoResultException when nothing matches, and
		// NonUniqueResultException when several rows do.
		return (Region) em.createNamedQuery(QUERY_REGION_FIND).setParameter(ID_QUERY_RARAM, id)
				.getSingleResult();
	}

	/**
	 * Сервис поиска региона по списку id
	 *
	 * @param id
	 * @return первый найденный регион или null
	 */
	public Region findByIdList(List<String> id) throws NoResultException {
		// The first row in query order wins. The order of the ids list does not by itself rank the
		// matches.
		List<Region> res = em.createNamedQuery(QUERY_LIST_ALL).setParameter(ID_QUERY_RARAM, id).getResultList();
		return (res != null && res.size() > 0) ? res.get(0) : null;
	}

	/**
	 * Поиск по ОКАТО: префиксы длиной 4, 3 и 2 символа, дополненные "0" до 11 символов; берётся первый найденный регион.
	 * Если ничего не найдено, искать по id = 0
	 *
	 * @param okato строка окато
	 * @return Объект региона
	 */
	public Region findByOKATO(String okato) {
		// For "45286560000" the three candidates are "45280000000", "45200000000" and
		// "45000000000". An input shorter than a prefix is padded as is, so "4" gives
		// "40000000000" three times.
		String fourTokens = StringUtils.rightPad(StringUtils.substring(okato, 0, 4), 11, '0');
		String threeTokens = StringUtils.rightPad(StringUtils.substring(okato, 0, 3), 11, '0');
		String twoTokens = StringUtils.rightPad(StringUtils.substring(okato, 0, 2), 11, '0');
		List<String> ids = Arrays.asList(fourTokens, threeTokens, twoTokens);

		Region res = findByIdList(ids);
		//Регион по умолчанию
		return  res == null ? findById(INDETERMINATE) : res;
	}
}
