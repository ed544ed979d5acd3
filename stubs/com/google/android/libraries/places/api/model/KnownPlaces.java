// Part of the Places SDK stand-in (no such class in the SDK): the small list of places that the
// PlacesClient and AutocompleteActivity stand-ins search instead of Google's servers, and the
// query match. A place matches when every word of the query is found in its name or address,
// ignoring case and accents.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class KnownPlaces {

    /** id, name, address, latitude, longitude; all in Mexico (country MX). */
    private static final String[][] PLACES = {
            {"stub-toluca-cathedral", "Catedral de Toluca", "Av. Nicolás Bravo Nte., Centro, 50000 Toluca de Lerdo, Méx., México", "19.2919", "-99.6557"},
            {"stub-cosmovitral", "Cosmovitral Jardín Botánico", "Av. Benito Juárez García S/N, Centro, 50000 Toluca de Lerdo, Méx., México", "19.2933", "-99.6536"},
            {"stub-toluca-airport", "Aeropuerto Internacional de Toluca", "Blvd. Miguel Alemán Valdés S/N, San Pedro Totoltepec, 50226 Toluca de Lerdo, Méx., México", "19.3371", "-99.5660"},
            {"stub-uaemex", "Universidad Autónoma del Estado de México", "Av. Instituto Literario 100 Ote., Centro, 50000 Toluca de Lerdo, Méx., México", "19.2892", "-99.6604"},
            {"stub-metepec-galerias", "Galerías Metepec", "Av. Tecnológico 1600, San Salvador Tizatlalli, 52172 Metepec, Méx., México", "19.2640", "-99.6010"},
            {"stub-nevado", "Nevado de Toluca", "Parque Nacional Nevado de Toluca, Méx., México", "19.1085", "-99.7581"},
            {"stub-zocalo", "Zócalo", "Plaza de la Constitución S/N, Centro Histórico, 06000 Ciudad de México, CDMX, México", "19.4326", "-99.1332"},
            {"stub-bellas-artes", "Palacio de Bellas Artes", "Av. Juárez S/N, Centro Histórico, 06050 Ciudad de México, CDMX, México", "19.4352", "-99.1412"},
            {"stub-angel", "Ángel de la Independencia", "Paseo de la Reforma, Juárez, 06600 Ciudad de México, CDMX, México", "19.4270", "-99.1677"},
            {"stub-anthropology-museum", "Museo Nacional de Antropología", "Av. Paseo de la Reforma S/N, Chapultepec, 11560 Ciudad de México, CDMX, México", "19.4260", "-99.1863"},
            {"stub-mexico-city-airport", "Aeropuerto Internacional de la Ciudad de México", "Av. Capitán Carlos León S/N, Peñón de los Baños, 15620 Ciudad de México, CDMX, México", "19.4361", "-99.0719"},
            {"stub-estadio-azteca", "Estadio Azteca", "Calz. de Tlalpan 3465, Santa Úrsula Coapa, 04650 Ciudad de México, CDMX, México", "19.3029", "-99.1505"},
            {"stub-guadalajara-cathedral", "Catedral de Guadalajara", "Av. Fray Antonio Alcalde 10, Centro, 44100 Guadalajara, Jal., México", "20.6767", "-103.3475"},
            {"stub-macroplaza", "Macroplaza", "Washington 648, Centro, 64000 Monterrey, N.L., México", "25.6695", "-100.3099"},
    };

    private KnownPlaces() {
    }

    public static final class Entry {
        public final String id;
        public final String name;
        public final String address;
        public final LatLng latLng;

        Entry(String[] row) {
            id = row[0];
            name = row[1];
            address = row[2];
            latLng = new LatLng(Double.parseDouble(row[3]), Double.parseDouble(row[4]));
        }

        /** The address with the name in front, as the full text of a prediction. */
        public String fullText() {
            return name + ", " + address;
        }
    }

    /**
     * Places matching query, in list order; bounds (may be null) and countries (may be empty)
     * narrow the search. A blank query matches nothing.
     */
    public static List<Entry> search(String query, RectangularBounds bounds, List<String> countries) {
        List<Entry> found = new ArrayList<>();
        List<String> words = new ArrayList<>(Arrays.asList(fold(query == null ? "" : query).split("[\\s,]+")));
        words.removeIf(String::isEmpty);
        if (words.isEmpty() || (!countries.isEmpty() && !countries.contains("MX"))) {
            return found;
        }
        for (String[] row : PLACES) {
            Entry entry = new Entry(row);
            if (bounds != null && !bounds.contains(entry.latLng)) {
                continue;
            }
            String text = fold(entry.fullText());
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(entry);
            }
        }
        return found;
    }

    /** The place with this id, or null. */
    public static Entry byId(String id) {
        for (String[] row : PLACES) {
            if (row[0].equals(id)) {
                return new Entry(row);
            }
        }
        return null;
    }

    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
